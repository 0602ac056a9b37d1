package EP.EP_chapter19.Three_Wires_v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** The program's jobs, each run through the program as its main joins it, in its real windows. */
class Three_Wires_v1Test {
  private static final Color GREY = new Color(220, 220, 220);

  private Three_Wires_v1 model;
  private Three_Wires_v1View view;

  /** Starts the program through its own constructor, as main does. */
  private void start() throws Exception {
    SwingUtilities.invokeAndWait(() -> model = new Three_Wires_v1(new String[0]));
    view = model._view;
  }

  private static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  @AfterEach
  void closeWindows() throws Exception {
    onEdt(() -> {
      for (Window window : Window.getWindows()) {
        window.dispose();
      }
    });
  }

  private static Color colourOf(double current) {
    return current > 0 ? new Color(250, 0, 0) : new Color(100, 100, 250);
  }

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
    assertTrue(model.F1x != 0 && model.F3y != 0);
    assertArrowOn(view.wire1, view.vector1, model.F1x, model.F1y);
    assertArrowOn(view.wire2, view.vector2, model.F2x, model.F2y);
    assertArrowOn(view.wire3, view.vector3, model.F3x, model.F3y);
    assertEquals("Look for feedback here", view.Feedback.getText());
    assertEquals(GREY, view.Feedback.getBackground());
    assertEquals("Show Help", view.instructions.getText());
  }
}
