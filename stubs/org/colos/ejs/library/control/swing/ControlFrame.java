// Stand-in for the simulation runtime's window element, written from its callers in src/main/java
// (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. With waitForReset it shows only once the view has been reset; the window whose content
 * an embedding host shows never shows itself. Closing it runs onClosing, and with exit also onExit
 * and then ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible;
  private boolean waitForReset;
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) {
          act("onClosing", "onExit");
          System.exit(0);
        } else {
          act("onClosing");
        }
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location": int[] location = toInts(value); frame.setLocation(location[0], location[1]); break;
      case "layout": frame.getContentPane().setLayout(ControlSwingElement.toLayout(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default: // nothing else is shown here
    }
  }

  @Override
  protected void add(ControlElement child) {
    ControlSwingElement.addTo(frame.getContentPane(), child);
  }

  @Override
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (!waitForReset && !isEmbedded() && frame.isVisible() != visible) {
      frame.setVisible(visible);
    }
  }
}
