package EP.EP_chapter19.Three_Wires_v1;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for a ranking exercise. Three parallel wires carry currents of 100, 200 and 300 in a
 * shuffled order with random signs. The user ranks the current magnitudes from the drawn net
 * forces.
 */
public class Three_Wires_v1 extends AbstractModel {
  		 														// Model variables
	public double mu = 1.2566370614359173e-6;

 public double x1 = -2.0;

 public double x2 = 2.0;

 public double x3 = 0.0;

 public double y1 = -2.0;

 public double y2 = -2.0;

 /**
  * Wire 3 sits at the apex of an equilateral triangle with side 4: -2 + 4·√3/2 = -2 + 3.4641 =
  * 1.4641.
  */
 public double y3 = 1.4641;

 public double I1 = 300.0;

 public double I2 = 200.0;

 public double I3 = 100.0;

 public double F12x = 0.0;

 public double F12y = 0.0;

 public double F13x = 0.0;

 public double F13y = 0.0;

 public double F1x = 0.0;

 public double F1y = 0.0;

 public double F21x = 0.0;

 public double F21y = 0.0;

 public double F23x = 0.0;

 public double F23y = 0.0;

 public double F2x = 0.0;

 public double F2y = 0.0;

 public double F31x = 0.0;

 public double F31y = 0.0;

 public double F32x = 0.0;

 public double F32y = 0.0;

 public double F3x = 0.0;

 public double F3y = 0.0;

 public String helpLabel = "Show Help";

 public boolean helpFlag = false;

 public double zeroval = 0.0;

 /**
  * Scratch value reused by _constraints1 for each wire pair. After an update it holds the squared
  * distance between wires 2 and 3.
  */
 public double rSquared = 1.0;

 public String feedback = "Look for feedback here";

 public int answerchoice = 1;

 /**
  * Index 1 to 6 of the current permutation. It equals the number of the correct answer button.
  */
 public double scramble = 1.0;

 public double randnum = 0.0;

 public Object backgroundColor = null;

 public boolean movableflag = true;

 /**
  * y of the triangle's centroid: (-2 - 2 + 1.4641) / 3 = -0.8453.
  */
 public double centery = -0.8453;

 public boolean showlinesflag = false;

 /**
  * These start as the grey background shade. _constraints1 overwrites them with each wire's
  * colour, so after an update they hold wire 3's colour.
  */
 public int redness = 220;

 public int greenness = 220;

 public int blueness = 220;

 public Object colorball1 = null;

 public Object colorball2 = null;

 public Object colorball3 = null;

 public Object backColor = null;

 			 													// Simulation and View references
	public Three_Wires_v1Simulation _simulation = null;
	public Three_Wires_v1View _view = null;
	public Three_Wires_v1 _model = this;
	public static String _getEjsModel() {
	  return "EP/EP_chapter19/Three_Wires_v1.xml";		}

	public static Set<String> _getEjsResources() { return new HashSet<String>();	}


  public static void main(String[] _args) {
    // Sets the look and feel
    OSPRuntime.javaLookAndFeel = true;
    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
    ResourceLoader.addSearchPath("EP/EP_chapter19/");
    int _mode = 0;
    try { if (null!=System.getProperty("osp_ejs")) {
    	Simulation.setPathToLibrary("C:/Documents and Settings/user1/Desktop/Ejs2008/Ejs_4.0/bin/");
    	_mode = 1;
    }
    } catch (Exception _ignored) { _mode = 0; }
    if (_mode==0) Simulation.setPathToLibrary("C:/Documents and Settings/user1/Desktop/Ejs2008/Ejs_4.0/bin/");
  	new Three_Wires_v1(_args);
  }

  public Three_Wires_v1() {
    this(null, null, null, null, null, false);
  }

  public Three_Wires_v1(String[] _args) { // This constructor is called when running as an application
    this(null, null, null, null, _args, true);
  }

  public Three_Wires_v1(String _simName, Frame _frame, URL _codebase,
                             LauncherApplet _applet,  String[] _args, boolean _autoplayFirst) {

    __theArguments = _args;
    __theApplet = _applet;
    // sets the point as decimal separator on the symbols of a NumberFormat instance
    NumberFormat _f = NumberFormat.getInstance();
    if (_f instanceof DecimalFormat) {
      ((DecimalFormat) _f).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new Three_Wires_v1Simulation(this, _simName, _frame, _codebase, _autoplayFirst);
    _view = (Three_Wires_v1View) _simulation.getView();
    _simulation.processArguments(_args);
  }
  

  // AbstractModel implementation
  public View getView () { 
    return _view;
  }

  public Simulation getSimulation () { 
    return _simulation;
  }

  // This restores the model initial conditions
  @Override 
  public void _resetSolvers() {
    _external.resetIC();
  }

  // This returns the command sent to the external application 
  public String _externalInitCommand (String _name) { 
    return new StringBuffer().toString();
  }

  synchronized public void _externalSetValues (boolean initialize, ExternalApp externalApp) { 
  }
 
  synchronized public void _externalGetValues (boolean pause, ExternalApp externalApp) {
  }



	// ------------------------------
	// Methods for model description
	// ------------------------------
		 
  /** Method to generate random currents */
    public void scrambler() {
    	// The argument lies in [0.501, 6.499), so rounding yields 1 to 6 with near-equal odds. The
    	// result is a whole number, which keeps the == tests below exact.
    	scramble = Math.round(0.501+5.998*Math.random()); // random between 1 and 6
        // Each case's ordering must match the answer label with the same number in setViewLocale.
        // For example, case 2 gives |I1| > |I3| > |I2|, the text of answer2.
        if(scramble>0.99 && scramble<1.01) { // if 1
    		I1 = 300.0;
    		I2 = 200.0;
                I3 = 100.0;
        }  
        if(scramble==2.0) {	
    		I1 = 300.0;
    		I2 = 100.0;
    		I3 = 200.0;
    	}  	
    	if(scramble==3.0) {	
    		I1 = 200.0;
    		I2 = 300.0;
    		I3 = 100.0;
    	}
    	if(scramble==4.0) {	
    		I1 = 100.0;
    		I2 = 300.0;
    		I3 = 200.0;
    	}  
    	if(scramble==5.0) {	
    		I1 = 200.0;
    		I2 = 100.0;
    		I3 = 300.0;
    	}  
    	if(scramble==6.0) {	
    		I1 = 100.0;
    		I2 = 200.0;
    		I3 = 300.0;
        }
    	
    	randnum = Math.random();
    	// Signs are flipped independently after the magnitudes are chosen, so a sign never changes
    	// which answer is correct.
    	if(randnum < 0.5) { // 50-50 chance of reversing direction
    	    I1 = -1.0*I1;
    	}
    	randnum = Math.random();	
        if(randnum < 0.5) { // 50-50 chance of reversing direction
		    I2 = -1.0*I2;
		}
    	randnum = Math.random();
    	if(randnum < 0.5) { // 50-50 chance of reversing direction
    	    I3 = -1.0*I3;
    	}
    	
    }


	/** Method for movable_actionoff  */
	public void _method_for_movable_actionoff() {
	   // The loop is paused while fields change and resumed afterwards. Every action method below
	   // uses the same bracket.
	   _simulation.disableLoop();
            // Turning dragging off restores the starting triangle, so the no-drag challenge always
            // begins from the same layout.
            x1 = -2.0;
                y1 = -2.0;
               x2 = 2.0;
               y2 = -2.0;
               x3 = 0.0;
               y3 = 1.4641; // puts wire 3 at the apex of an equilateral triangle
               
	   _simulation.enableLoop();
	} 



	/** Method for newvalues_action  */
	public void _method_for_newvalues_action() {
	   _simulation.disableLoop();
	   // Clears the green or red verdict left by a previous check.
	   backgroundColor =  backColor;
           feedback = "Look for feedback here"; 
           scrambler();
	   _simulation.enableLoop();
	} 

	/** Method for checkanswer_action  */
	public void _method_for_checkanswer_action() {
	   _simulation.disableLoop();
           // scramble is a double holding a whole number, so a tolerance of 0.1 is used to compare
           // it with the int choice.
           if(Math.abs(scramble-answerchoice)<0.1) { // if correct
    		backgroundColor =  Color.GREEN;
                feedback = "Correct!";
    	   }
    	   else {
    		backgroundColor =  Color.RED;
    		feedback = "Sorry - please try again.";
           }   

	   _simulation.enableLoop();
	} 

	/** Method for reset_action  */
	public void _method_for_reset_action() {
	   _simulation.disableLoop();
	   _reset();
	   _simulation.enableLoop();
	} 

	/** Method for instructions_action  */
	public void _method_for_instructions_action() {
	   _simulation.disableLoop();

           // Toggles the help window and keeps the button label naming the next action.
           if(helpFlag) { // Hide help
                helpFlag = false;
    		helpLabel = "Show Help";
           }

           else { // make it Show Help
                helpFlag = true;
                helpLabel = "Hide Help";
           }		        

	   _simulation.enableLoop();
	} 

	/** Method for answer1_action  */
	public void _method_for_answer1_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 1;
	   _simulation.enableLoop();
	} 

	/** Method for answer2_action  */
	public void _method_for_answer2_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 2;
	   _simulation.enableLoop();
	} 

	/** Method for answer3_action  */
	public void _method_for_answer3_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 3;
	   _simulation.enableLoop();
	} 

	/** Method for answer4_action  */
	public void _method_for_answer4_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 4;
	   _simulation.enableLoop();
	} 

	/** Method for answer5_action  */
	public void _method_for_answer5_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 5;
	   _simulation.enableLoop();
	} 

	/** Method for answer6_action  */
	public void _method_for_answer6_actionon() {
	   _simulation.disableLoop();
	   answerchoice = 6;
	   _simulation.enableLoop();
	} 

	/** Method for helpBox_onClosing  */
	public void _method_for_helpBox_onClosing() {
	   _simulation.disableLoop();
           // Closing the window directly must also clear the flag and label, or the button would
           // still read "Hide Help" with no window showing.
           helpFlag = false;
    	   helpLabel = "Show Help";
	   _simulation.enableLoop();
	} 



	// --------------------------
	// Default Simulation methods
	// --------------------------
	
  /** Sets the model variables to their initial values. */
	public synchronized void reset() {
		// backgroundColor, backColor and the colorball fields are not touched here. backColor is
		// set only in _initialization1.
		mu = 1.2566370614359173e-6;
 x1 = -2.0;
 x2 = 2.0;
 x3 = 0.0;
 y1 = -2.0;
 y2 = -2.0;
 y3 = 1.4641;
 I1 = 300.0;
 I2 = 200.0;
 I3 = 100.0;
 F12x = 0.0;
 F12y = 0.0;
 F13x = 0.0;
 F13y = 0.0;
 F1x = 0.0;
 F1y = 0.0;
 F21x = 0.0;
 F21y = 0.0;
 F23x = 0.0;
 F23y = 0.0;
 F2x = 0.0;
 F2y = 0.0;
 F31x = 0.0;
 F31y = 0.0;
 F32x = 0.0;
 F32y = 0.0;
 F3x = 0.0;
 F3y = 0.0;
 helpLabel = "Show Help";
 helpFlag = false;
 zeroval = 0.0;
 rSquared = 1.0;
 feedback = "Look for feedback here";
 answerchoice = 1;
 scramble = 1.0;
 randnum = 0.0;
 movableflag = true;
 centery = -0.8453;
 showlinesflag = false;
 redness = 220;
 greenness = 220;
 blueness = 220;
	}

  /** Runs the custom initialization and restores the initial conditions. */
  public synchronized void initialize() {
		// The custom initialization (new currents, background) runs before the solvers are reset.
		_initialization1();
		_resetSolvers();
  }

	/** Custom initialize method */
    public void _initialization1() {

    scrambler();
    // The grey of 220 is given here, not read from redness, greenness and blueness: once
    // _constraints1 has run, they hold wire 3's colour.
    backColor = new Color(220, 220, 220); // even background
    backgroundColor =  backColor; 

    }

	/** The model has no evolution; nothing happens on a step. */
	public synchronized void step() {
	}

	/** Updates the variable values by evaluating the constraints. */
	public synchronized void update() {
		
		_constraints1(); 

	}

	/** Runs the garbage collector. */
	public void _freeMemory() {
		System.gc();
	}

	/** Custom constraints */
    public void _constraints1() {

// Each pair force is -mu·Ia·Ib·(ra - rb)/r², a vector of length mu·|Ia·Ib|/r. Same-sign currents
// pull the wires together and opposite signs push them apart. With defaults, r² = 16 and F12x =
// 1.2566e-6·300·200·4/16 ≈ 0.0188. If two wires share a position, r² is 0 and the components
// become infinite or NaN.
rSquared = (x1-x2)*(x1-x2) + (y1-y2)*(y1-y2); // units of m^2
 F12x = -mu*(I1*I2)*(x1-x2)/rSquared; // Newtons
 F12y = -mu*(I1*I2)*(y1-y2)/rSquared;

 rSquared = (x1-x3)*(x1-x3) + (y1-y3)*(y1-y3); // units of m^2
 F13x = -mu*(I1*I3)*(x1-x3)/rSquared; // Newtons
 F13y = -mu*(I1*I3)*(y1-y3)/rSquared;

 F1x = F12x + F13x; // horizontal component of the net force on wire 1
 F1y = F12y + F13y; // vertical component of the net force on wire 1 

// Equal and opposite: the force on wire 2 from wire 1 is the negative of F12, so F12 must be
// computed first.
F21x = -F12x; // by symmetry force goes other way
 F21y = -F12y;

rSquared = (x2-x3)*(x2-x3) + (y2-y3)*(y2-y3); // units of m^2
 F23x = -mu*(I2*I3)*(x2-x3)/rSquared; // Newtons
 F23y = -mu*(I2*I3)*(y2-y3)/rSquared;

 F2x = F21x + F23x; // horizontal component of the net force on wire 2
 F2y = F21y + F23y; // vertical component of the net force on wire 2

// The same rule applies to wire 3, so no new distance is computed for its pairs.
F31x = -F13x; // by symmetry force goes other way
 F31y = -F13y;
 F32x = -F23x; // by symmetry force goes other way
 F32y = -F23y;

 F3x = F31x + F32x; // horizontal component of the net force on wire 3
 F3y = F31y + F32y; // vertical component of the net force on wire 3

 // Color the wires:
 if(I1 > 0.0) {
 // Red marks a positive current (out of the screen), blue a negative one (into the screen), and
 // grey zero.
 redness = 250;
 greenness = 0;
 blueness = 0;
 colorball1 = new Color(redness, greenness, blueness);
 }
 else if (I1 < 0.0) {
 redness = 100;
 greenness = 100;
 blueness = 250;
 colorball1 = new Color(redness, greenness, blueness);
 }
 else { // in case we ever put in a zero current
 redness = 200;
 greenness = 200;
 blueness = 200;
 colorball1 = new Color(redness, greenness, blueness);
 }

 if(I2 > 0.0) {
 redness = 250;
 greenness = 0;
 blueness = 0;
 colorball2 = new Color(redness, greenness, blueness);
 }
 else if (I2 < 0.0) {
 redness = 100;
 greenness = 100;
 blueness = 250;
 colorball2 = new Color(redness, greenness, blueness);
 }
 else { // in case we ever put in a zero current
 redness = 200;
 greenness = 200;
 blueness = 200;
 colorball2 = new Color(redness, greenness, blueness);
 }

 if(I3 > 0.0) {
 redness = 250;
 greenness = 0;
 blueness = 0;
 colorball3 = new Color(redness, greenness, blueness);
 }
 else if (I3 < 0.0) {
 redness = 100;
 greenness = 100;
 blueness = 250;
 colorball3 = new Color(redness, greenness, blueness);
 }
 else { // in case we ever put in a zero current
 redness = 200;
 greenness = 200;
 blueness = 200;
 colorball3 = new Color(redness, greenness, blueness);
 }

}

}
