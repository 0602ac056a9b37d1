/*
 * Connects the three-wire model to its view and supplies the window list and the display texts.
 * The constructor links the model, the view and this simulation, sets the frame rate, resets, and
 * then adds two description pages. getWindowsList names the two windows. setViewLocale fills view
 * elements with keyed texts, giving each default in place.
 */
package EP.EP_chapter19.Three_Wires_v1;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class Three_Wires_v1Simulation extends Simulation {



  public Three_Wires_v1Simulation(Three_Wires_v1 _model, String _name, Frame _frame, URL _codebase, boolean _currentFlag) {  
    try { 
      // The osp_ejs property must equal the string "true"; if reading it throws, the simulation is
      // treated as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
    } catch (Exception _ignored) { 
      setUnderEjs(false); 
    }
    setCodebase(_codebase);
    setModel(_model); 
		// The model's _simulation and _view are set here, during construction, before the model's
		// own constructor assigns them again from this simulation's getView.
		_model._simulation = this;		
		_model._view = new Three_Wires_v1View(this, _name, _frame);
    setView(_model._view); 
		// 25 frames per second with one step per display. The model's step is empty, so its state
		// changes only through update and the action methods.
		setFPS(25);
		setStepsPerDisplay(1);
    // Both branches turn autoplay off and reset; only the order differs. The application and
    // applet constructors pass true, and the no-argument model constructor passes false.
    if(_currentFlag) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
  addDescriptionPage("Magnetic Force - Three Wires","Three_Wires_v1_Intro 1.html");
  addDescriptionPage("Activities","Three_Wires_v1_Intro 2.html");
  }


	public ArrayList getWindowsList () {	
		// A raw list holding two window names, MainWindow and helpBox; getMainWindow returns the
		// first.
		ArrayList winlist = new ArrayList();
		  winlist.add("MainWindow");
		  winlist.add("helpBox");
		return winlist;
	}
  public String getMainWindow() { return "MainWindow"; }

  protected void setViewLocale() {
    // Each setProperty pairs a translation key with its English text. Sizes are given as
    // width,height, so MainWindow opens 763 wide and 592 high.
    getView().getElement("MainWindow")
    .setProperty("title", translateString("View.MainWindow.title", "Magnetic Force: Three Wires"))
    .setProperty("size", translateString("View.MainWindow.size", "763,592"));
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel")
    .setProperty("size", translateString("View.ButtonsPanel.size", "240,440"));
    getView().getElement("movable")
    .setProperty("text", translateString("View.movable.text", "Wires are draggable"));
    getView().getElement("showlines")
    .setProperty("text", translateString("View.showlines.text", "Show helpful lines"));
    getView().getElement("redmessage")
    .setProperty("value", translateString("View.redmessage.value", "Red means out of the screen."));
    getView().getElement("bluemessage")
    .setProperty("value", translateString("View.bluemessage.value", "Blue means into the screen."));
    getView().getElement("newvalues")
    .setProperty("text", translateString("View.newvalues.text", "Get new currents"));
    getView().getElement("checkanswer")
    .setProperty("text", translateString("View.checkanswer.text", "Check Answer"));
    getView().getElement("reset")
    .setProperty("text", translateString("View.reset.text", "Reset Simulation"));
    getView().getElement("instructions");
    getView().getElement("plottingPanel")
    .setProperty("title", translateString("View.plottingPanel.title", "Magnetic Force: Three Wires"))
    .setProperty("titleX", translateString("View.plottingPanel.titleX", "x-position (m)"))
    .setProperty("titleY", translateString("View.plottingPanel.titleY", "y-position (m)"));
    getView().getElement("lineA");
    getView().getElement("lineB");
    getView().getElement("lineC");
    getView().getElement("lineD");
    getView().getElement("lineE");
    getView().getElement("lineF");
    getView().getElement("wire1");
    getView().getElement("wire2");
    getView().getElement("wire3");
    getView().getElement("vector1");
    getView().getElement("vector2");
    getView().getElement("vector3");
    getView().getElement("label1")
    .setProperty("text", translateString("View.label1.text", "1"));
    getView().getElement("label2")
    .setProperty("text", translateString("View.label2.text", "2"));
    getView().getElement("label3")
    .setProperty("text", translateString("View.label3.text", "3"));
    getView().getElement("Table")
    .setProperty("size", translateString("View.Table.size", "300,120"));
    getView().getElement("tf1")
    .setProperty("value", translateString("View.tf1.value", "Rank the magnitudes of the currents"))
    .setProperty("size", translateString("View.tf1.size", "200,40"));
    getView().getElement("Feedback");
    // The six answers follow the order of scrambler's cases, which checkanswer relies on when it
    // compares scramble with answerchoice. For example, scramble 1 gives current magnitudes 300,
    // 200, 100, matching answer1, and scramble 6 gives 100, 200, 300, matching answer6. Reordering
    // one list without the other breaks the check.
    getView().getElement("answer1")
    .setProperty("text", translateString("View.answer1.text", "|I1| > |I2| > |I3|"));
    getView().getElement("answer2")
    .setProperty("text", translateString("View.answer2.text", "|I1| > |I3| > |I2|"));
    getView().getElement("answer3")
    .setProperty("text", translateString("View.answer3.text", "|I2| > |I1| > |I3|"));
    getView().getElement("answer4")
    .setProperty("text", translateString("View.answer4.text", "|I2| > |I3| > |I1|"));
    getView().getElement("answer5")
    .setProperty("text", translateString("View.answer5.text", "|I3| > |I1| > |I2|"));
    getView().getElement("answer6")
    .setProperty("text", translateString("View.answer6.text", "|I3| > |I2| > |I1|"));
    getView().getElement("helpBox")
    .setProperty("title", translateString("View.helpBox.title", "Help"))
    .setProperty("size", translateString("View.helpBox.size", "700,268"));
    // These texts fill the helpBox window. The model's helpBox_onClosing method clears helpFlag
    // and sets the label back to Show Help.
    getView().getElement("line1")
    .setProperty("value", translateString("View.line1.value", "At first, you can click-and-drag the wires around the screen."));
    getView().getElement("line2")
    .setProperty("value", translateString("View.line2.value", "Red indicates a current out of the screen, while blue indicates a current into the screen."));
    getView().getElement("line2a")
    .setProperty("value", translateString("View.line2a.value", "Each wire has an arrow representing the net force acting on it."));
    getView().getElement("line3")
    .setProperty("value", translateString("View.line3.value", "We assume that the only forces come from magnetic interactions between the wires."));
    getView().getElement("line4")
    .setProperty("value", translateString("View.line4.value", "Drag the wires around until you determine how the magnitudes of the currents compare."));
    getView().getElement("line5")
    .setProperty("value", translateString("View.line5.value", "Choose your ranking from the list at the bottom, and press the \"Check Answer\" button."));
    getView().getElement("line5a")
    .setProperty("value", translateString("View.line5a.value", "If you are wrong, keep trying until you come up with a good system for ranking the currents."));
    getView().getElement("line6")
    .setProperty("value", translateString("View.line6.value", "At any time, use the \"Get new currents\" button to generate a new set of currents."));
    getView().getElement("line7")
    .setProperty("value", translateString("View.line7.value", "As an extra challenge, un-check the \"Wires are draggable\" button."));
    getView().getElement("line8")
    .setProperty("value", translateString("View.line8.value", "See if you can rank the current magnitudes without moving them."));
    getView().getElement("line9")
    .setProperty("value", translateString("View.line9.value", "Check the \"Show helpful lines\" checkbox to help you with this challenge."));
    // The base class's setViewLocale runs only after every element text above has been set.
    super.setViewLocale();
  }

}
