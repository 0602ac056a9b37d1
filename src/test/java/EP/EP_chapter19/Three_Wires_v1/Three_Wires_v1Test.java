/*
 * Exercises the simulation end to end through its real Swing windows: each test builds the program
 * on the event thread, through its constructor, its main, or the applet host. It then clicks
 * buttons and dispatches mouse and window events, and checks the model's fields against the view's
 * drawables and texts. The shared fields model and view are set by start() or startApplet() and
 * read by every assertion helper. Every action runs through onEdt, which waits for the event
 * thread, so the assertions after it see the finished result.
 */
package EP.EP_chapter19.Three_Wires_v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import applethost.AppletHost;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** What a user does, each run through the program as its main joins it, in its real windows. */
class Three_Wires_v1Test {
  /**
   * The feedback field's background while no verdict is shown; assertNoVerdict compares against it
   * exactly.
   */
  private static final Color GREY = new Color(220, 220, 220);

  private Three_Wires_v1 model;
  private Three_Wires_v1View view;

  /** Starts the program through its own constructor, as main does. */
  private void start() throws Exception {
    // invokeAndWait blocks until the constructor has returned on the event thread, so model is
    // already set when the next line reads its view.
    SwingUtilities.invokeAndWait(() -> model = new Three_Wires_v1(new String[0]));
    view = model._view;
  }

  /**
   * The test thread waits for the action; an exception thrown inside it comes back wrapped in an
   * InvocationTargetException, which fails the test.
   */
  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * find() only matches showing components, so windows disposed here, such as help, description
   * pages or the applet host's frame, cannot be matched by a later test.
   */
  @AfterEach
  void closeWindows() throws Exception {
    onEdt(() -> {
      for (Window window : Window.getWindows()) {
        window.dispose();
      }
    });
  }

  /**
   * Positive currents map to (250,0,0) and everything else to (100,100,250), so this fits only
   * nonzero currents; a wire with no current is expected grey instead.
   */
  private static Color colourOf(double current) {
    return current > 0 ? new Color(250, 0, 0) : new Color(100, 100, 250);
  }

  /**
   * The arrow must sit on the wire, carry the force as its components and be drawn at scale 120 on
   * both axes; the doubles are compared with no tolerance, so the view must hold the model's exact
   * values.
   */
  private static void assertArrowOn(InteractiveParticle wire, InteractiveArrow arrow, double fx, double fy) {
    assertEquals(wire.x, arrow.x);
    assertEquals(wire.y, arrow.y);
    assertEquals(fx, arrow.sizex);
    assertEquals(fy, arrow.sizey);
    assertEquals(120.0, arrow.scalex);
    assertEquals(120.0, arrow.scaley);
  }

  @Test
  void startShowsTheShuffledWiresTheirForcesAndTheFeedback() throws Exception {
    start();
    JFrame window = (JFrame) view.MainWindow;
    assertTrue(window.isShowing());
    assertEquals("Magnetic Force: Three Wires", window.getTitle());
    assertEquals(new Dimension(763, 592), window.getSize());
    assertEquals(-2.0, view.wire1.x);
    assertEquals(1.4641, view.wire3.y);
    assertEquals(colourOf(model.I1), view.wire1.color);
    assertEquals(colourOf(model.I2), view.wire2.color);
    assertEquals(colourOf(model.I3), view.wire3.color);
    // Nonzero forces keep the arrow checks below from passing trivially on zero components.
    assertTrue(model.F1x != 0 && model.F3y != 0);
    assertArrowOn(view.wire1, view.vector1, model.F1x, model.F1y);
    assertArrowOn(view.wire2, view.vector2, model.F2x, model.F2y);
    assertArrowOn(view.wire3, view.vector3, model.F3x, model.F3y);
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
    assertEquals("Show Help", view.instructions.getText());
  }

  /**
   * Maps 1 to 6 onto the six ranking buttons; any other number throws
   * ArrayIndexOutOfBoundsException.
   */
  private JRadioButton answer(int number) {
    return new JRadioButton[] {view.answer1, view.answer2, view.answer3, view.answer4, view.answer5, view.answer6}[number - 1];
  }

  private void assertNoVerdict() {
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
  }

  private void assertWiresColouredByTheirCurrents() {
    assertEquals(colourOf(model.I1), view.wire1.color);
    assertEquals(colourOf(model.I2), view.wire2.color);
    assertEquals(colourOf(model.I3), view.wire3.color);
  }

  @Test
  void getNewCurrentsShufflesAgainAndClearsTheVerdict() throws Exception {
    start();
    // A verdict is shown first, so the final check proves that a new shuffle clears it.
    onEdt(() -> view.checkanswer.doClick());
    String first = model.I1 + " " + model.I2 + " " + model.I3;
    // A shuffle may repeat the same currents, so the button is pressed up to 50 times until the
    // three currents, compared as text, change.
    for (int press = 0; press < 50 && first.equals(model.I1 + " " + model.I2 + " " + model.I3); press++) {
      onEdt(() -> view.newvalues.doClick());
    }
    assertFalse(first.equals(model.I1 + " " + model.I2 + " " + model.I3));
    assertWiresColouredByTheirCurrents();
    assertEquals(model.F2x, view.vector2.sizex);
    assertNoVerdict();
  }

  @Test
  void checkAnswerJudgesTheOneChosenRanking() throws Exception {
    start();
    // scramble holds the number of the correct ranking. The wrong one is the next number round the
    // cycle: right 3 gives 4, right 6 gives 1, never right itself.
    int right = (int) model.scramble;
    int wrong = right % 6 + 1;
    onEdt(() -> answer(wrong).doClick());
    assertEquals(wrong, model.answerchoice);
    for (int number = 1; number <= 6; number++) {
      // Only the clicked button stays selected, so the six buttons act as one exclusive group.
      assertEquals(number == wrong, answer(number).isSelected());
    }
    onEdt(() -> view.checkanswer.doClick());
    assertEquals("Sorry - please try again.", view.Feedback.getText());
    assertEquals(Color.RED, view.Feedback.getBackground());
    onEdt(() -> answer(right).doClick());
    onEdt(() -> view.checkanswer.doClick());
    assertEquals("Correct!", view.Feedback.getText());
    assertEquals(Color.GREEN, view.Feedback.getBackground());
  }

  @Test
  void theShownChoiceIsTheJudgedOneAtStartAndAfterAReset() throws Exception {
    start();
    for (int run = 0; run < 2; run++) {
      assertTrue(view.answer1.isSelected());
      assertFalse(view.answer5.isSelected());
      onEdt(() -> view.checkanswer.doClick());
      assertEquals(model.scramble == 1 ? "Correct!" : "Sorry - please try again.", view.Feedback.getText());
      onEdt(() -> view.reset.doClick());
    }
  }

  @Test
  void resetSimulationStartsOverWithANewShuffle() throws Exception {
    start();
    // Every click runs in one event-thread task, so the reset follows the other changes with no
    // check in between.
    onEdt(() -> {
      answer(4).doClick();
      view.showlines.doClick();
      view.movable.doClick();
      view.checkanswer.doClick();
      view.reset.doClick();
    });
    assertEquals(1, model.answerchoice);
    assertTrue(view.answer1.isSelected());
    assertTrue(model.movableflag);
    assertTrue(view.movable.isSelected());
    assertFalse(model.showlinesflag);
    assertFalse(view.showlines.isSelected());
    assertFalse(view.lineA.visible);
    // Wire 1 is back at its start x of -2.
    assertEquals(-2.0, model.x1);
    // After any shuffle the three current magnitudes add up to exactly 600.
    assertEquals(Math.abs(model.I1) + Math.abs(model.I2) + Math.abs(model.I3), 600.0);
    assertWiresColouredByTheirCurrents();
    assertNoVerdict();
  }

  @Test
  void showHelpOpensAndHidesTheHelpWindowAndItsCloseBoxHidesItToo() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isVisible());
    onEdt(() -> view.instructions.doClick());
    assertTrue(help.isShowing());
    assertEquals(new Dimension(700, 268), help.getSize());
    assertEquals(11, help.getContentPane().getComponentCount()); // line1 to line9, line2a and line5a
    assertEquals(view.line9, help.getContentPane().getComponent(10));
    assertEquals("Hide Help", view.instructions.getText());
    onEdt(() -> view.instructions.doClick());
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    onEdt(() -> view.instructions.doClick());
    // Dispatching WINDOW_CLOSING does what the help window's close box does.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.helpFlag);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());
  }

  /** The program, watched for its exit hook. */
  public static class ExitWatch extends Three_Wires_v1 {
    boolean exited;

    public ExitWatch() {
      super(new String[0]);
    }

    @Override
    public void _onExit() {
      exited = true;
      super._onExit();
    }
  }

  @Test
  @SuppressWarnings("removal")
  void closingTheMainWindowRunsTheExitHookThenEndsTheProgram() throws Exception {
    // A one-slot array, so the lambda can hand the program back out.
    ExitWatch[] program = new ExitWatch[1];
    onEdt(() -> program[0] = new ExitWatch());
    JFrame window = (JFrame) program[0]._view.MainWindow;
    int[] status = {-1}; // the exit status, or -2 if the program ended before its exit hook ran
    // Every permission is allowed except exit: checkExit records the status and throws, so the JVM
    // keeps running the tests.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int code) {
        status[0] = program[0].exited ? code : -2;
        throw new SecurityException("exit " + code);
      }
    });
    try {
      // The SecurityException from checkExit propagates out of dispatchEvent and is asserted on
      // the event thread.
      onEdt(() -> assertThrows(SecurityException.class,
          () -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING))));
    } finally {
      System.setSecurityManager(null);
    }
    // 0 means the hook ran first and the exit status was 0; -1 would mean exit was never called,
    // -2 that it came before the hook.
    assertEquals(0, status[0]);
  }

  /** Drags with the mouse in the plotting panel from one world position to another. */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    PlottingPanel panel = view.plottingPanel;
    // Press, drag and release run in one task, so the three events arrive in that order with
    // nothing in between.
    onEdt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, fromX, fromY);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  /**
   * World coordinates go through the panel's own xToPix and yToPix and are rounded to whole
   * pixels, so a drag lands near the target but not exactly on it; hence the 0.05 tolerances.
   */
  private static void mouse(PlottingPanel panel, int id, double x, double y) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(panel.xToPix(x)), (int) Math.round(panel.yToPix(y)), 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void draggingAWireMovesItWithItsForcesArrowAndLabel() throws Exception {
    start();
    double startF1x = model.F1x;
    // Wire 1 starts at (-2,-2) and is dragged to (-1,-3).
    drag(-2, -2, -1, -3);
    assertEquals(-1, model.x1, 0.05);
    assertEquals(-3, model.y1, 0.05);
    assertTrue(model.F1x != startF1x);
    double f1x = model.F1x;
    double f3y = model.F3y;
    // Running the constraints again must leave the forces unchanged, which shows the drag itself
    // already recomputed them.
    model._constraints1();
    assertEquals(f1x, model.F1x); // the forces are those of the new position
    assertEquals(f3y, model.F3y);
    assertArrowOn(view.wire1, view.vector1, model.F1x, model.F1y);
    assertEquals(model.x1, view.wire1.x);
    assertEquals(model.x1, view.label1.x);
    assertEquals(model.y1, view.label1.y);
  }

  @Test
  void uncheckingDraggableRestoresTheTriangleAndHoldsTheWiresUntilCheckedAgain() throws Exception {
    start();
    // Drags wire 2 from (2,-2) to (3,0). Unchecking then puts it back at (2,-2), and a drag while
    // unchecked leaves x2 at 2.
    drag(2, -2, 3, 0);
    onEdt(() -> view.movable.doClick());
    assertFalse(model.movableflag);
    assertEquals(2.0, model.x2);
    assertEquals(-2.0, view.wire2.y);
    drag(2, -2, 3, 0);
    assertEquals(2.0, model.x2);
    onEdt(() -> view.movable.doClick());
    assertTrue(model.movableflag);
    drag(2, -2, 3, 0);
    assertEquals(3, model.x2, 0.05);
  }

  @Test
  void showHelpfulLinesShowsAndHidesTheSixGuideLines() throws Exception {
    start();
    // The first click shows the lines, the second hides them again.
    for (boolean shown : new boolean[] {true, false}) {
      onEdt(() -> view.showlines.doClick());
      assertEquals(shown, model.showlinesflag);
      for (InteractiveArrow line : new InteractiveArrow[] {view.lineA, view.lineB, view.lineC, view.lineD, view.lineE, view.lineF}) {
        assertEquals(shown, line.visible);
      }
    }
  }

  /** A showing component of this type that passes the test, in any window. */
  private static <T extends Component> T find(Class<T> type, Predicate<T> wanted) {
    // Windows are searched in Window.getWindows order and the first match wins; finding none
    // throws an AssertionError.
    for (Window window : Window.getWindows()) {
      T found = find(window, type, wanted);
      if (found != null) {
        return found;
      }
    }
    throw new AssertionError("No " + type.getSimpleName() + " found");
  }

  private static <T extends Component> T find(Component component, Class<T> type, Predicate<T> wanted) {
    // isShowing excludes hidden and disposed components.
    if (type.isInstance(component) && component.isShowing() && wanted.test(type.cast(component))) {
      return type.cast(component);
    }
    // Depth first, each component before its children; a non-container yields an empty array and
    // so no children.
    for (Component child : component instanceof Container ? ((Container) component).getComponents() : new Component[0]) {
      T found = find(child, type, wanted);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  void theDescriptionPagesOpenFromThePlotsMenu() throws Exception {
    onEdt(() -> Three_Wires_v1.main(new String[0]));
    PlottingPanel panel = find(PlottingPanel.class, any -> true);
    for (String[] page : new String[][] {{"Magnetic Force - Three Wires", "click-and-drag"}, {"Activities", "un-check"}}) {
      // A right press at pixel (100,100) with popupTrigger true, the only kind of event for which
      // EjsControl.showMenu opens the description-page menu.
      onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
          InputEvent.BUTTON3_DOWN_MASK, 100, 100, 1, true, MouseEvent.BUTTON3)));
      // Each menu entry and each page window is titled with the page's title.
      JMenuItem entry = find(JMenuItem.class, item -> item.getText().equals(page[0]));
      onEdt(entry::doClick);
      JFrame window = find(JFrame.class, frame -> frame.getTitle().equals(page[0]));
      JEditorPane text = find(window, JEditorPane.class, any -> true);
      String shown = text.getDocument().getText(0, text.getDocument().getLength());
      // The page must contain its title and one key phrase; the whole text is printed when it
      // fails.
      assertTrue(shown.contains(page[0]) && shown.contains(page[1]), shown);
    }
  }

  /** Starts the applet in its host, the way README says, and takes its model and view. */
  private Three_Wires_v1Applet startApplet() throws Exception {
    // The host builds the applet by reflection, runs init() and start(), then packs and shows a
    // Frame titled with the applet's class name.
    AppletHost.main(new String[] {Three_Wires_v1Applet.class.getName()});
    Frame host = find(Frame.class, frame -> frame.getTitle().equals(Three_Wires_v1Applet.class.getName()));
    // The host adds the applet to its frame before anything else, so it is component 0.
    Three_Wires_v1Applet applet = (Three_Wires_v1Applet) host.getComponent(0);
    model = (Three_Wires_v1) applet._model;
    view = model._view;
    return applet;
  }

  @Test
  void theAppletShowsTheViewInsideItsHostsFrameAndNoMainWindowOfItsOwn() throws Exception {
    startApplet();
    Frame host = find(Frame.class, frame -> frame.getTitle().equals(Three_Wires_v1Applet.class.getName()));
    // LauncherApplet.start() puts the main component into the applet, so controls and plot both
    // show inside the host's frame.
    assertTrue(SwingUtilities.isDescendingFrom(view.newvalues, host) && view.newvalues.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel, host) && view.plottingPanel.isShowing());
    assertFalse(((JFrame) view.MainWindow).isShowing());
    onEdt(() -> view.instructions.doClick());
    assertTrue(view.helpBox.isShowing());
    // The help window stays a window of its own, outside the host frame.
    assertFalse(SwingUtilities.isDescendingFrom(view.helpBox, host));
  }

  @Test
  void theAppletsResetAndInitializeStartOver() throws Exception {
    Three_Wires_v1Applet applet = startApplet();
    int wrong = (int) model.scramble % 6 + 1;
    onEdt(() -> {
      answer(wrong).doClick();
      view.checkanswer.doClick();
      view.showlines.doClick();
    });
    // _reset() must clear the verdict, select answer 1 and hide the lines; _initialize() and a new
    // shuffle must keep the verdict cleared.
    onEdt(applet::_reset);
    assertNoVerdict();
    assertTrue(view.answer1.isSelected());
    assertEquals(1, model.answerchoice);
    assertFalse(model.showlinesflag);
    onEdt(applet::_initialize);
    assertNoVerdict();
    onEdt(() -> view.newvalues.doClick());
    assertNoVerdict();
  }

  @Test
  void everyShuffleRanksTheCurrentsAsTheAnswerOfItsNumberSays() throws Exception {
    start();
    Set<Double> seen = new HashSet<>();
    // 300 draws, enough for every one of the six scramble values to turn up.
    for (int draw = 0; draw < 300; draw++) {
      model.scrambler();
      seen.add(model.scramble);
      // The label stripped to its wire digits, such as "213": wire 2's current magnitude must
      // exceed wire 1's, which must exceed wire 3's; each digit minus '1' indexes size.
      String order = answer((int) model.scramble).getText().replaceAll("[^1-3]", "");
      double[] size = {Math.abs(model.I1), Math.abs(model.I2), Math.abs(model.I3)};
      assertTrue(size[order.charAt(0) - '1'] > size[order.charAt(1) - '1']
          && size[order.charAt(1) - '1'] > size[order.charAt(2) - '1'], order + " for scramble " + model.scramble);
    }
    // Every scramble value from 1 to 6 occurred and no other value.
    assertEquals(Set.of(1.0, 2.0, 3.0, 4.0, 5.0, 6.0), seen);
  }

  @Test
  void likeCurrentsAttractUnlikeOnesRepelAndANoCurrentWireIsGrey() throws Exception {
    start();
    model.I1 = 300;
    model.I2 = 200;
    model.I3 = 0;
    model._constraints1(); // the wires at the start triangle: wire 2 lies 4 to the right of wire 1
    // Like signs, 300 and 200 at distance 4, give F1x = mu*300*200/4 > 0, pulling wire 1 toward
    // wire 2 on its right; wire 3 carries nothing and adds no force.
    assertEquals(model.mu * 300 * 200 / 4, model.F1x, 1e-15);
    // Wire 2 feels the equal and opposite force.
    assertEquals(-model.F1x, model.F2x);
    assertEquals(0.0, model.F1y, 1e-15);
    // A wire with zero current is drawn in (200,200,200).
    assertEquals(new Color(200, 200, 200), model.colorball3);
    model.I2 = -200;
    model._constraints1();
    // Unlike signs flip F1x negative, pushing wire 1 away from wire 2.
    assertEquals(-model.mu * 300 * 200 / 4, model.F1x, 1e-15);
  }
}
