/*
 * Builds the window for a simulation in which three current-carrying wires sit on a plot, each
 * with an arrow for its net force, and the user picks a ranking of the current magnitudes; it also
 * keeps that window in step with the model's fields. The constructor resets the model, builds
 * every control while model-to-view updates run one way only, then registers a listener for each
 * variable name. Data flows from model to view through propagateValues, which publishes every
 * model field under its own name. It flows back through read(String), which copies one named value
 * into the model. Control properties that name a variable, such as "x1" or "showlinesflag", follow
 * those values, while reset() reapplies the fixed properties before the superclass reset runs.
 */
package EP.EP_chapter19.Three_Wires_v1;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * A class that provides the Graphical User Interface for the simulation. 
 */
class Three_Wires_v1View extends EjsControl implements View {
	/**
	 * Kept so that propagateValues can report the playing and paused state, and so that every
	 * user-visible string can be passed through translateString.
	 */
	private Three_Wires_v1Simulation   _simulation;
	/**
	 * The same object the simulation returns from getModel(), cast to the concrete model type.
	 * read(String) writes its public fields directly and propagateValues reads them directly, so
	 * each variable name used below must match a field of this class.
	 */
	private Three_Wires_v1 _model; 

	/**
	 * Each public field holds the Swing component or drawable returned by getObject() in
	 * createControl, so other code can reach the widget itself without looking it up by name. None
	 * of them is set before createControl runs.
	 */
	public Component MainWindow;
	public JPanel RightPanel;
	public JPanel ButtonsPanel;
	public JCheckBox movable;
	public JCheckBox showlines;
	public JTextField redmessage;
	public JTextField bluemessage;
	public JButton newvalues;
	public JButton checkanswer;
	public JButton reset;
	public JButton instructions;
	public PlottingPanel plottingPanel;
	/**
	 * Six plain segments drawn as guide lines. Each is visible only while showlinesflag is true
	 * and is disabled so it cannot be dragged.
	 */
	public InteractiveArrow lineA;
	public InteractiveArrow lineB;
	public InteractiveArrow lineC;
	public InteractiveArrow lineD;
	public InteractiveArrow lineE;
	public InteractiveArrow lineF;
	/**
	 * The three draggable discs that stand for the wires. Their positions are bound to x1..y3 and
	 * their colours to colorball1..3.
	 */
	public InteractiveParticle wire1;
	public InteractiveParticle wire2;
	public InteractiveParticle wire3;
	/**
	 * Net-force arrows, one per wire, anchored at the wire's position.
	 */
	public InteractiveArrow vector1;
	public InteractiveArrow vector2;
	public InteractiveArrow vector3;
	/**
	 * Number labels that sit on each wire, so the ranking choices |I1|, |I2|, |I3| can be matched
	 * to a disc.
	 */
	public InteractiveText label1;
	public InteractiveText label2;
	public InteractiveText label3;
	/**
	 * South panel that holds the prompt, the feedback field and the six ranking choices.
	 */
	public JPanel Table;
	public JTextField tf1;
	public JTextField Feedback;
	public JRadioButton answer1;
	public JRadioButton answer2;
	public JRadioButton answer3;
	public JRadioButton answer4;
	public JRadioButton answer5;
	public JRadioButton answer6;
	/**
	 * Separate help window whose visibility follows helpFlag. The eleven text fields after it make
	 * up its contents.
	 */
	public Component helpBox;
	public JTextField line1;
	public JTextField line2;
	public JTextField line2a;
	public JTextField line3;
	public JTextField line4;
	public JTextField line5;
	public JTextField line5a;
	public JTextField line6;
	public JTextField line7;
	public JTextField line8;
	public JTextField line9;

	/**
	 * Constructor Three_Wires_v1View
	 *
	 * @param simulation the simulation to use
	 * @param name the name of this object
	 * @param frame the parent frame
	 */
	public Three_Wires_v1View(Three_Wires_v1Simulation simulation, String name, Frame frame) {
		// The superclass needs the simulation and parent frame before any element or target can be
		// added, so this call must come first.
		super(simulation,name,frame);

		_simulation = simulation;
		// The cast assumes the simulation was built around a Three_Wires_v1 model. Any other model
		// type fails here with a ClassCastException.
		_model      = (Three_Wires_v1) simulation.getModel();
		// Registering both objects under these names is what lets action strings such as
		// "_model._method_for_reset_action()" and "_model._onExit()" in createControl resolve to
		// real methods. Both calls must therefore precede createControl.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

		// Puts the model's fields at their starting values before anything reads them. The first
		// update() below copies whatever the model holds at that moment.
		_model.reset();
		initialize();
		// With simulation updates turned off, the update calls that follow only push model values
		// into the view. They cannot trigger a write back into the model while controls are still
		// being built.
		setUpdateSimulation(false);
		// The codebase comes from the jnlp.codebase system property. When that property is absent,
		// getProperty returns null, the URL constructor throws, and the exception is swallowed, so
		// the codebase is simply left unset.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { /* ignore */ }
		update();   // This syncs the view with the model with no view changes creating model changes
		// Must follow the first update() so that controls whose properties name a variable find
		// that variable already published when they are created.
		createControl();   // It creates the JFrames if necessary and fills them with controls
		// Adds menu entries for the elements that now exist, so it has to run after createControl.
		addElementsMenuEntries();
		update();   // propagate the initial value to the newly created Controls
		// From here on, changes made in the view flow back to the model. Turning this on only
		// after the second update() keeps the startup values from bouncing back into the model.
		setUpdateSimulation(true);
		// One listener per model variable. The string passed for each name is the action run when
		// the view changes that variable. Every name registered here has a matching branch in
		// read(String), so a dragged wire or a toggled checkbox ends up as a write to the model
		// field of the same name.
		addListener("mu","apply(\"mu\")");
		addListener("x1","apply(\"x1\")");
		addListener("x2","apply(\"x2\")");
		addListener("x3","apply(\"x3\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("y3","apply(\"y3\")");
		addListener("I1","apply(\"I1\")");
		addListener("I2","apply(\"I2\")");
		addListener("I3","apply(\"I3\")");
		addListener("F12x","apply(\"F12x\")");
		addListener("F12y","apply(\"F12y\")");
		addListener("F13x","apply(\"F13x\")");
		addListener("F13y","apply(\"F13y\")");
		addListener("F1x","apply(\"F1x\")");
		addListener("F1y","apply(\"F1y\")");
		addListener("F21x","apply(\"F21x\")");
		addListener("F21y","apply(\"F21y\")");
		addListener("F23x","apply(\"F23x\")");
		addListener("F23y","apply(\"F23y\")");
		addListener("F2x","apply(\"F2x\")");
		addListener("F2y","apply(\"F2y\")");
		addListener("F31x","apply(\"F31x\")");
		addListener("F31y","apply(\"F31y\")");
		addListener("F32x","apply(\"F32x\")");
		addListener("F32y","apply(\"F32y\")");
		addListener("F3x","apply(\"F3x\")");
		addListener("F3y","apply(\"F3y\")");
		// The same pattern covers the non-force variables as well, including the help text, the
		// answer index, the flags bound to the checkboxes, the colour objects and centery, which
		// positions three of the guide lines.
		addListener("helpLabel","apply(\"helpLabel\")");
		addListener("helpFlag","apply(\"helpFlag\")");
		addListener("zeroval","apply(\"zeroval\")");
		addListener("rSquared","apply(\"rSquared\")");
		addListener("feedback","apply(\"feedback\")");
		addListener("answerchoice","apply(\"answerchoice\")");
		addListener("scramble","apply(\"scramble\")");
		addListener("randnum","apply(\"randnum\")");
		addListener("backgroundColor","apply(\"backgroundColor\")");
		addListener("movableflag","apply(\"movableflag\")");
		addListener("centery","apply(\"centery\")");
		addListener("showlinesflag","apply(\"showlinesflag\")");
		addListener("redness","apply(\"redness\")");
		addListener("greenness","apply(\"greenness\")");
		addListener("blueness","apply(\"blueness\")");
		addListener("colorball1","apply(\"colorball1\")");
		addListener("colorball2","apply(\"colorball2\")");
		addListener("colorball3","apply(\"colorball3\")");
		addListener("backColor","apply(\"backColor\")");
	}

	/**
	 * Does nothing. Transfers from view to model happen one variable at a time through
	 * read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the single view variable named by _e into the model field of the same name, using the
	 * getter that matches the field's type. The tests are separate ifs with no else, but since the
	 * names are distinct, at most one branch fires. A name that is not listed, or a null _e,
	 * leaves the model unchanged, because equals is called on the literal.
	 */
	public void read(String _e) {
		// Positions, currents and force components are read as doubles. For example, dragging
		// wire1 changes the view's "x1", and this branch stores that double in _model.x1.
		if("mu".equals(_e)) _model.mu = getDouble("mu");
		if("x1".equals(_e)) _model.x1 = getDouble("x1");
		if("x2".equals(_e)) _model.x2 = getDouble("x2");
		if("x3".equals(_e)) _model.x3 = getDouble("x3");
		if("y1".equals(_e)) _model.y1 = getDouble("y1");
		if("y2".equals(_e)) _model.y2 = getDouble("y2");
		if("y3".equals(_e)) _model.y3 = getDouble("y3");
		if("I1".equals(_e)) _model.I1 = getDouble("I1");
		if("I2".equals(_e)) _model.I2 = getDouble("I2");
		if("I3".equals(_e)) _model.I3 = getDouble("I3");
		if("F12x".equals(_e)) _model.F12x = getDouble("F12x");
		if("F12y".equals(_e)) _model.F12y = getDouble("F12y");
		if("F13x".equals(_e)) _model.F13x = getDouble("F13x");
		if("F13y".equals(_e)) _model.F13y = getDouble("F13y");
		if("F1x".equals(_e)) _model.F1x = getDouble("F1x");
		if("F1y".equals(_e)) _model.F1y = getDouble("F1y");
		if("F21x".equals(_e)) _model.F21x = getDouble("F21x");
		if("F21y".equals(_e)) _model.F21y = getDouble("F21y");
		if("F23x".equals(_e)) _model.F23x = getDouble("F23x");
		if("F23y".equals(_e)) _model.F23y = getDouble("F23y");
		if("F2x".equals(_e)) _model.F2x = getDouble("F2x");
		if("F2y".equals(_e)) _model.F2y = getDouble("F2y");
		if("F31x".equals(_e)) _model.F31x = getDouble("F31x");
		if("F31y".equals(_e)) _model.F31y = getDouble("F31y");
		if("F32x".equals(_e)) _model.F32x = getDouble("F32x");
		if("F32y".equals(_e)) _model.F32y = getDouble("F32y");
		if("F3x".equals(_e)) _model.F3x = getDouble("F3x");
		if("F3y".equals(_e)) _model.F3y = getDouble("F3y");
		// The text shown on the instructions button is read as a String, while the visibility of
		// the help window is read as a boolean.
		if("helpLabel".equals(_e)) _model.helpLabel = getString("helpLabel");
		if("helpFlag".equals(_e)) _model.helpFlag = getBoolean("helpFlag");
		if("zeroval".equals(_e)) _model.zeroval = getDouble("zeroval");
		if("rSquared".equals(_e)) _model.rSquared = getDouble("rSquared");
		if("feedback".equals(_e)) _model.feedback = getString("feedback");
		// The answer index is read as an int. Which radio button maps to which value is set by the
		// model's actionon methods, not here.
		if("answerchoice".equals(_e)) _model.answerchoice = getInt("answerchoice");
		if("scramble".equals(_e)) _model.scramble = getDouble("scramble");
		if("randnum".equals(_e)) _model.randnum = getDouble("randnum");
		// Colours are moved as plain Objects. The getter applies no type check, so the model field
		// must hold whatever the bound control accepts as a colour.
		if("backgroundColor".equals(_e)) _model.backgroundColor = getObject("backgroundColor");
		if("movableflag".equals(_e)) _model.movableflag = getBoolean("movableflag");
		if("centery".equals(_e)) _model.centery = getDouble("centery");
		if("showlinesflag".equals(_e)) _model.showlinesflag = getBoolean("showlinesflag");
		// The three colour components are read as ints, separately from the colour objects that
		// are bound to the controls.
		if("redness".equals(_e)) _model.redness = getInt("redness");
		if("greenness".equals(_e)) _model.greenness = getInt("greenness");
		if("blueness".equals(_e)) _model.blueness = getInt("blueness");
		if("colorball1".equals(_e)) _model.colorball1 = getObject("colorball1");
		if("colorball2".equals(_e)) _model.colorball2 = getObject("colorball2");
		if("colorball3".equals(_e)) _model.colorball3 = getObject("colorball3");
		if("backColor".equals(_e)) _model.backColor = getObject("backColor");
	}

	/**
	 * Publishes every model field under its own name, plus the simulation's playing and paused
	 * state. It is the model-to-view half of the pairing with read(String). A field added to the
	 * model reaches the controls only if it gets a setValue line here and, when it must flow back,
	 * a listener and a read branch as well.
	 */
	@Override
	public void propagateValues() {
		// The "_isPlaying" and "_isPaused" names come from the simulation, not the model, and have
		// no listener or read branch. They flow only from simulation to view.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// These values feed control properties that name them: "x1"/"y1" place wire1, vector1 and
		// label1, and "F1x"/"F1y" size vector1.
		setValue("mu",_model.mu);
		setValue("x1",_model.x1);
		setValue("x2",_model.x2);
		setValue("x3",_model.x3);
		setValue("y1",_model.y1);
		setValue("y2",_model.y2);
		setValue("y3",_model.y3);
		setValue("I1",_model.I1);
		setValue("I2",_model.I2);
		setValue("I3",_model.I3);
		setValue("F12x",_model.F12x);
		setValue("F12y",_model.F12y);
		setValue("F13x",_model.F13x);
		setValue("F13y",_model.F13y);
		setValue("F1x",_model.F1x);
		setValue("F1y",_model.F1y);
		setValue("F21x",_model.F21x);
		setValue("F21y",_model.F21y);
		setValue("F23x",_model.F23x);
		setValue("F23y",_model.F23y);
		setValue("F2x",_model.F2x);
		setValue("F2y",_model.F2y);
		setValue("F31x",_model.F31x);
		setValue("F31y",_model.F31y);
		setValue("F32x",_model.F32x);
		setValue("F32y",_model.F32y);
		setValue("F3x",_model.F3x);
		setValue("F3y",_model.F3y);
		setValue("helpLabel",_model.helpLabel);
		setValue("helpFlag",_model.helpFlag);
		setValue("zeroval",_model.zeroval);
		setValue("rSquared",_model.rSquared);
		setValue("feedback",_model.feedback);
		setValue("answerchoice",_model.answerchoice);
		setValue("scramble",_model.scramble);
		setValue("randnum",_model.randnum);
		setValue("backgroundColor",_model.backgroundColor);
		setValue("movableflag",_model.movableflag);
		setValue("centery",_model.centery);
		setValue("showlinesflag",_model.showlinesflag);
		setValue("redness",_model.redness);
		setValue("greenness",_model.greenness);
		setValue("blueness",_model.blueness);
		setValue("colorball1",_model.colorball1);
		setValue("colorball2",_model.colorball2);
		setValue("colorball3",_model.colorball3);
		setValue("backColor",_model.backColor);
	}

	/**
	 * Creates every element in parent-before-child order, because each child's "parent" property
	 * names an element that must already exist. Property values that are numbers or quoted text
	 * are fixed, while values such as "x1" or "showlinesflag" bind the property to the variable of
	 * that name. Every element also gets "updateAfterModelAction()" as its second action, so the
	 * view refreshes after any model call it triggers.
	 */
	private void createControl() {
		// An invisible 100x100 frame created before the main window and kept only by name. It is
		// not assigned to a field, and the shown code never makes it visible.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// The top-level window. Closing it runs the model's _onExit() method, and its border
		// layout places RightPanel to the east, the plot in the centre and the answer table to the
		// south. Both the title and the size pass through translateString, so they can differ per
		// language.
		MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","Magnetic Force: Three Wires"))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.MainWindow.size","763,592"))
			.getObject();
		// Container for the buttons, docked east in the main window and laid out with its own
		// border layout.
		RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","MainWindow")
			.setProperty("layout","border")
			.getObject();
		// The grid setting "0,1,0,0" means any number of rows in a single column with no gaps, so
		// each checkbox, message and button below takes a full-width row in creation order.
		ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","RightPanel")
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,440"))
			.getObject();
		// The checkbox is bound to movableflag, the same variable that drives the "enabled"
		// property of wire1..3, so unchecking it stops the wires from being dragged. Unchecking
		// also calls the model's actionoff method.
		movable = (JCheckBox) addElement(new ControlCheckBox(),"movable")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","movableflag")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.movable.text","Wires are draggable"))
			.setProperty("actionoff","_model._method_for_movable_actionoff()")
			.getObject();
		// The checkbox is bound to showlinesflag, which is also the visibility of lineA..lineF. It
		// starts unchecked, so the guide lines begin hidden.
		showlines = (JCheckBox) addElement(new ControlCheckBox(),"showlines")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","showlinesflag")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.showlines.text","Show helpful lines"))
			.getObject();
		// A read-only legend for the wire colours. redmessage and bluemessage only display text
		// and are never bound to a variable.
		redmessage = (JTextField) addElement(new ControlTextField(),"redmessage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("value",_simulation.translateString("View.redmessage.value","Red means out of the screen."))
			.setProperty("editable","false")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		bluemessage = (JTextField) addElement(new ControlTextField(),"bluemessage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("value",_simulation.translateString("View.bluemessage.value","Blue means into the screen."))
			.setProperty("editable","false")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// Calls the model to choose new currents. The second action then refreshes the view, so
		// the wire colours and force arrows follow the new values.
		newvalues = (JButton) addElement(new ControlButton(),"newvalues")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.newvalues.text","Get new currents"))
			.setProperty("action","_model._method_for_newvalues_action()")
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// Calls the model's check method, which is expected to update feedback and
		// backgroundColor. Both are bound to the Feedback field in the table.
		checkanswer = (JButton) addElement(new ControlButton(),"checkanswer")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.checkanswer.text","Check Answer"))
			.setProperty("action","_model._method_for_checkanswer_action()")
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// Triggers the model's reset method. This is separate from the view's reset() below.
		reset = (JButton) addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// The text "%helpLabel%" names the helpLabel variable rather than giving literal text, so
		// the button's caption follows the model. This is also why reset() sets no text for this
		// button.
		instructions = (JButton) addElement(new ControlButton(),"instructions")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
			.setProperty("action","_model._method_for_instructions_action()")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		// A square plot fixed to −5..5 on both axes with autoscaling off, so wires and arrows keep
		// their scale however they move. Every drawable below uses this panel as its parent and
		// these units.
		plottingPanel = (PlottingPanel) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","MainWindow")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","Magnetic Force: Three Wires"))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x-position (m)"))
			.setProperty("majorTicksX","true")
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","y-position (m)"))
			.setProperty("majorTicksY","true")
			.setProperty("square","true")
			.getObject();
		// A horizontal guide from (−3, −2) to (3, −2), 6 units long.
		lineA = (InteractiveArrow) addElement(new ControlArrow(),"lineA")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","-3.0")
			.setProperty("y","-2.0")
			.setProperty("sizex","6.0")
			.setProperty("sizey","0.0")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// Starts at (0.5, 2.33) and runs by (−3, −5.196152) to about (−2.5, −2.866). The rise is
		// √3 times the run, which gives a length of 6 and a 60° slope.
		lineB = (InteractiveArrow) addElement(new ControlArrow(),"lineB")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","0.5")
			.setProperty("y","2.33")
			.setProperty("sizex","-3.0")
			.setProperty("sizey","-5.196152")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// The mirror image of lineB: it starts at (−0.5, 2.33) and runs by (3, −5.196152) to about
		// (2.5, −2.866), also 6 units long. Together with lineA it traces a triangle.
		lineC = (InteractiveArrow) addElement(new ControlArrow(),"lineC")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","-0.5")
			.setProperty("y","2.33")
			.setProperty("sizex","3.0")
			.setProperty("sizey","-5.196152")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// lineD, lineE and lineF all start at (0, centery), so the model can move the three
		// together. Their size vectors (0, 2.3094), (2, −1.1547) and (−2, −1.1547) each have
		// length about 2.3094 and point 120° apart: one up, one down-right and one down-left.
		lineD = (InteractiveArrow) addElement(new ControlArrow(),"lineD")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","0.0")
			.setProperty("y","centery")
			.setProperty("sizex","0.0")
			.setProperty("sizey","2.3094")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// The down-right spoke. Since √(2² + 1.1547²) ≈ 2.3094, it matches lineD's length.
		lineE = (InteractiveArrow) addElement(new ControlArrow(),"lineE")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","0.0")
			.setProperty("y","centery")
			.setProperty("sizex","2.0")
			.setProperty("sizey","-1.1547")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// The down-left spoke, the mirror of lineE across the vertical axis.
		lineF = (InteractiveArrow) addElement(new ControlArrow(),"lineF")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","0.0")
			.setProperty("y","centery")
			.setProperty("sizex","-2.0")
			.setProperty("sizey","-1.1547")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("visible","showlinesflag")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2")
			.getObject();
		// Wire 1 is drawn as a 0.5 by 0.5 particle at (x1, y1). When movableflag is true, it can
		// be dragged, which changes x1 and y1 in the view and, through the registered listeners,
		// in the model.
		wire1 = (InteractiveParticle) addElement(new ControlParticle(),"wire1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5")
			.setProperty("enabled","movableflag")
			.setProperty("color","colorball1")
			.getObject();
		// Wire 2 is bound to x2, y2 and colorball2, and uses the same size and drag rule as wire1.
		wire2 = (InteractiveParticle) addElement(new ControlParticle(),"wire2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5")
			.setProperty("enabled","movableflag")
			.setProperty("color","colorball2")
			.getObject();
		// Wire 3 is bound to x3, y3 and colorball3, and uses the same size and drag rule.
		wire3 = (InteractiveParticle) addElement(new ControlParticle(),"wire3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x3")
			.setProperty("y","y3")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5")
			.setProperty("enabled","movableflag")
			.setProperty("color","colorball3")
			.getObject();
		// The arrow starts at wire1's position and takes its size from the net force components
		// F1x and F1y, with a scale factor of 120 on both axes. Both ends are disabled so the user
		// cannot reshape it, and it changes only through the model's force values.
		vector1 = (InteractiveArrow) addElement(new ControlArrow(),"vector1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","F1x")
			.setProperty("sizey","F1y")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2")
			.getObject();
		// The same arrow for wire 2, driven by F2x and F2y.
		vector2 = (InteractiveArrow) addElement(new ControlArrow(),"vector2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","F2x")
			.setProperty("sizey","F2y")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2")
			.getObject();
		// The same arrow for wire 3, driven by F3x and F3y.
		vector3 = (InteractiveArrow) addElement(new ControlArrow(),"vector3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x3")
			.setProperty("y","y3")
			.setProperty("sizex","F3x")
			.setProperty("sizey","F3y")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2")
			.getObject();
		// Bound to the same x1 and y1 as wire1, so the label moves with the disc when it is
		// dragged. It is disabled so it does not capture the drag itself.
		label1 = (InteractiveText) addElement(new ControlText(),"label1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label1.text","1"))
			.getObject();
		label2 = (InteractiveText) addElement(new ControlText(),"label2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label2.text","2"))
			.getObject();
		label3 = (InteractiveText) addElement(new ControlText(),"label3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("x","x3")
			.setProperty("y","y3")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label3.text","3"))
			.getObject();
		// A grid with 4 rows, 2 columns and 3-pixel gaps. Exactly eight children follow, the
		// prompt, the feedback field and answer1..answer6, and they fill the grid row by row in
		// creation order.
		Table = (JPanel) addElement(new ControlPanel(),"Table")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","MainWindow")
			.setProperty("layout","grid:4,2,3,3")
			.setProperty("size",_simulation.translateString("View.Table.size","300,120"))
			.setProperty("border","50")
			.setProperty("borderType","MATTE")
			.setProperty("borderColor","CYAN")
			.getObject();
		// A read-only prompt in the first cell of the table.
		tf1 = (JTextField) addElement(new ControlTextField(),"tf1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("value",_simulation.translateString("View.tf1.value","Rank the magnitudes of the currents"))
			.setProperty("editable","false")
			.setProperty("size",_simulation.translateString("View.tf1.size","200,40"))
			.setProperty("font","Dialog,BOLD,18")
			.getObject();
		// Bound to the feedback variable for its text and to backgroundColor for its fill, so the
		// model's check result appears here. It is not editable, so the user cannot write back
		// into feedback through it.
		Feedback = (JTextField) addElement(new ControlTextField(),"Feedback")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("variable","feedback")
			.setProperty("editable","false")
			.setProperty("background","backgroundColor")
			.setProperty("font","Dialog,BOLD,18")
			.getObject();
		// answer1 starts selected. Each radio button calls its own actionon method in the model
		// when chosen, and those methods are where the choice becomes answerchoice.
		answer1 = (JRadioButton) addElement(new ControlRadioButton(),"answer1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.answer1.text","|I1| > |I2| > |I3|"))
			.setProperty("actionon","_model._method_for_answer1_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		// The remaining five buttons cover the other orderings of the three magnitudes. Together
		// with answer1, they list all six permutations.
		answer2 = (JRadioButton) addElement(new ControlRadioButton(),"answer2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("text",_simulation.translateString("View.answer2.text","|I1| > |I3| > |I2|"))
			.setProperty("actionon","_model._method_for_answer2_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		answer3 = (JRadioButton) addElement(new ControlRadioButton(),"answer3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("text",_simulation.translateString("View.answer3.text","|I2| > |I1| > |I3|"))
			.setProperty("actionon","_model._method_for_answer3_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		answer4 = (JRadioButton) addElement(new ControlRadioButton(),"answer4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("text",_simulation.translateString("View.answer4.text","|I2| > |I3| > |I1|"))
			.setProperty("actionon","_model._method_for_answer4_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		answer5 = (JRadioButton) addElement(new ControlRadioButton(),"answer5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("text",_simulation.translateString("View.answer5.text","|I3| > |I1| > |I2|"))
			.setProperty("actionon","_model._method_for_answer5_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		answer6 = (JRadioButton) addElement(new ControlRadioButton(),"answer6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Table")
			.setProperty("text",_simulation.translateString("View.answer6.text","|I3| > |I2| > |I1|"))
			.setProperty("actionon","_model._method_for_answer6_actionon()")
			.setProperty("font","Times New Roman,BOLD,20")
			.getObject();
		// Visibility is bound to helpFlag, so the model opens and closes this window. Closing it
		// with the window control calls the model's onClosing method, letting the model clear the
		// flag.
		helpBox = (Component) addElement(new ControlFrame(),"helpBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("visible","helpFlag")
			.setProperty("onClosing","_model._method_for_helpBox_onClosing()")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.helpBox.size","700,268"))
			.getObject();
		// Each help line is a read-only text field, one per row of the help window's single-column
		// grid, shown in creation order.
		line1 = (JTextField) addElement(new ControlTextField(),"line1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line1.value","At first, you can click-and-drag the wires around the screen."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line2 = (JTextField) addElement(new ControlTextField(),"line2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line2.value","Red indicates a current out of the screen, while blue indicates a current into the screen."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line2a = (JTextField) addElement(new ControlTextField(),"line2a")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line2a.value","Each wire has an arrow representing the net force acting on it."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line3 = (JTextField) addElement(new ControlTextField(),"line3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line3.value","We assume that the only forces come from magnetic interactions between the wires."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line4 = (JTextField) addElement(new ControlTextField(),"line4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line4.value","Drag the wires around until you determine how the magnitudes of the currents compare."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line5 = (JTextField) addElement(new ControlTextField(),"line5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line5.value","Choose your ranking from the list at the bottom, and press the \"Check Answer\" button."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line5a = (JTextField) addElement(new ControlTextField(),"line5a")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line5a.value","If you are wrong, keep trying until you come up with a good system for ranking the currents."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line6 = (JTextField) addElement(new ControlTextField(),"line6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line6.value","At any time, use the \"Get new currents\" button to generate a new set of currents."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line7 = (JTextField) addElement(new ControlTextField(),"line7")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line7.value","As an extra challenge, un-check the \"Wires are draggable\" button."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line8 = (JTextField) addElement(new ControlTextField(),"line8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line8.value","See if you can rank the current magnitudes without moving them."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
		line9 = (JTextField) addElement(new ControlTextField(),"line9")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line9.value","Check the \"Show helpful lines\" checkbox to help you with this challenge."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject();
	}

	/**
	 * Reapplies the fixed, mostly literal properties of the elements and their translated text,
	 * then lets the superclass finish. Bound properties such as wire positions, lineD..F's centery
	 * and the visibility flags are not set here, because the next propagation of model values
	 * restores them.
	 */
	@Override
	public void reset() {
		// Only the title and visibility are reapplied to the main window. Its size, location and
		// exit behaviour stay as they are.
		getElement("MainWindow")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","Magnetic Force: Three Wires"))
			.setProperty("visible","true");
		// Fetched but given no properties, since the panel has none to restore.
		getElement("RightPanel");
		getElement("ButtonsPanel")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","240,440"));
		getElement("movable")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.movable.text","Wires are draggable"));
		getElement("showlines")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.showlines.text","Show helpful lines"));
		getElement("redmessage")
			.setProperty("value",_simulation.translateString("View.redmessage.value","Red means out of the screen."))
			.setProperty("editable","false")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16");
		getElement("bluemessage")
			.setProperty("value",_simulation.translateString("View.bluemessage.value","Blue means into the screen."))
			.setProperty("editable","false")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16");
		getElement("newvalues")
			.setProperty("text",_simulation.translateString("View.newvalues.text","Get new currents"))
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16");
		getElement("checkanswer")
			.setProperty("text",_simulation.translateString("View.checkanswer.text","Check Answer"))
			.setProperty("background","ORANGE")
			.setProperty("foreground","BLUE")
			.setProperty("font","Dialog,BOLD,16");
		getElement("reset")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16");
		// No text is set for this button, since its caption is bound to helpLabel.
		getElement("instructions")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16");
		getElement("plottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","Magnetic Force: Three Wires"))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x-position (m)"))
			.setProperty("majorTicksX","true")
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","y-position (m)"))
			.setProperty("majorTicksY","true")
			.setProperty("square","true");
		// The guide line geometry is restored to the same constants used in createControl. Only
		// visibility, which is bound to showlinesflag, is left alone.
		getElement("lineA")
			.setProperty("x","-3.0")
			.setProperty("y","-2.0")
			.setProperty("sizex","6.0")
			.setProperty("sizey","0.0")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		getElement("lineB")
			.setProperty("x","0.5")
			.setProperty("y","2.33")
			.setProperty("sizex","-3.0")
			.setProperty("sizey","-5.196152")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		getElement("lineC")
			.setProperty("x","-0.5")
			.setProperty("y","2.33")
			.setProperty("sizex","3.0")
			.setProperty("sizey","-5.196152")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		// The y property is not reset for lineD..F, since it follows centery.
		getElement("lineD")
			.setProperty("x","0.0")
			.setProperty("sizex","0.0")
			.setProperty("sizey","2.3094")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		getElement("lineE")
			.setProperty("x","0.0")
			.setProperty("sizex","2.0")
			.setProperty("sizey","-1.1547")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		getElement("lineF")
			.setProperty("x","0.0")
			.setProperty("sizex","-2.0")
			.setProperty("sizey","-1.1547")
			.setProperty("scalex","1.5")
			.setProperty("scaley","1.5")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","2");
		// Only the sizes are restored for the wires. Position, enabled state and colour follow the
		// model variables.
		getElement("wire1")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5");
		getElement("wire2")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5");
		getElement("wire3")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.5");
		// The arrow's scale, style and colours are restored, while its anchor and size stay bound
		// to the wire position and force variables.
		getElement("vector1")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2");
		getElement("vector2")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2");
		getElement("vector3")
			.setProperty("scalex","120.0")
			.setProperty("scaley","120.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","MAGENTA")
			.setProperty("secondaryColor","MAGENTA")
			.setProperty("stroke","2");
		getElement("label1")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label1.text","1"));
		getElement("label2")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label2.text","2"));
		getElement("label3")
			.setProperty("enabled","false")
			.setProperty("text",_simulation.translateString("View.label3.text","3"));
		getElement("Table")
			.setProperty("size",_simulation.translateString("View.Table.size","300,120"))
			.setProperty("border","50")
			.setProperty("borderType","MATTE")
			.setProperty("borderColor","CYAN");
		getElement("tf1")
			.setProperty("value",_simulation.translateString("View.tf1.value","Rank the magnitudes of the currents"))
			.setProperty("editable","false")
			.setProperty("size",_simulation.translateString("View.tf1.size","200,40"))
			.setProperty("font","Dialog,BOLD,18");
		// Only the editable flag and font are reapplied. Text and background follow feedback and
		// backgroundColor.
		getElement("Feedback")
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,18");
		// answer1 is selected again, matching its initial state in createControl. The other
		// buttons get back only their text and font.
		getElement("answer1")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.answer1.text","|I1| > |I2| > |I3|"))
			.setProperty("font","Times New Roman,BOLD,20");
		getElement("answer2")
			.setProperty("text",_simulation.translateString("View.answer2.text","|I1| > |I3| > |I2|"))
			.setProperty("font","Times New Roman,BOLD,20");
		getElement("answer3")
			.setProperty("text",_simulation.translateString("View.answer3.text","|I2| > |I1| > |I3|"))
			.setProperty("font","Times New Roman,BOLD,20");
		getElement("answer4")
			.setProperty("text",_simulation.translateString("View.answer4.text","|I2| > |I3| > |I1|"))
			.setProperty("font","Times New Roman,BOLD,20");
		getElement("answer5")
			.setProperty("text",_simulation.translateString("View.answer5.text","|I3| > |I1| > |I2|"))
			.setProperty("font","Times New Roman,BOLD,20");
		getElement("answer6")
			.setProperty("text",_simulation.translateString("View.answer6.text","|I3| > |I2| > |I1|"))
			.setProperty("font","Times New Roman,BOLD,20");
		// Only the title is reapplied. Visibility stays with helpFlag.
		getElement("helpBox")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line1")
			.setProperty("value",_simulation.translateString("View.line1.value","At first, you can click-and-drag the wires around the screen."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line2")
			.setProperty("value",_simulation.translateString("View.line2.value","Red indicates a current out of the screen, while blue indicates a current into the screen."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line2a")
			.setProperty("value",_simulation.translateString("View.line2a.value","Each wire has an arrow representing the net force acting on it."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line3")
			.setProperty("value",_simulation.translateString("View.line3.value","We assume that the only forces come from magnetic interactions between the wires."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line4")
			.setProperty("value",_simulation.translateString("View.line4.value","Drag the wires around until you determine how the magnitudes of the currents compare."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line5")
			.setProperty("value",_simulation.translateString("View.line5.value","Choose your ranking from the list at the bottom, and press the \"Check Answer\" button."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line5a")
			.setProperty("value",_simulation.translateString("View.line5a.value","If you are wrong, keep trying until you come up with a good system for ranking the currents."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line6")
			.setProperty("value",_simulation.translateString("View.line6.value","At any time, use the \"Get new currents\" button to generate a new set of currents."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line7")
			.setProperty("value",_simulation.translateString("View.line7.value","As an extra challenge, un-check the \"Wires are draggable\" button."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line8")
			.setProperty("value",_simulation.translateString("View.line8.value","See if you can rank the current magnitudes without moving them."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line9")
			.setProperty("value",_simulation.translateString("View.line9.value","Check the \"Show helpful lines\" checkbox to help you with this challenge."))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		// Called last, after all fixed properties have been restored.
		super.reset();
	}
} // end of Three_Wires_v1View class
