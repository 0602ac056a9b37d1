// Stand-in for the web browser that ran applets (see README.md): it does for one applet what a
// browser did, and no more.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/**
 * Runs the applet whose class is named by the first argument in a frame of its own: init() and
 * start(), then stop() and destroy() when the frame closes. Its code base is the folder the
 * applet's class was loaded from.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codeBase;
  private boolean active;

  private AppletHost(URL codeBase) {
    this.codeBase = codeBase;
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    Class<?> type = Class.forName(args[0]);
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    AppletHost host = new AppletHost(type.getProtectionDomain().getCodeSource().getLocation());
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    applet.setStub(host);
    applet.init();
    applet.start();
    host.active = true;
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        host.active = false;
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public URL getDocumentBase() {
    return codeBase;
  }

  @Override
  public URL getCodeBase() {
    return codeBase;
  }

  @Override
  public String getParameter(String name) {
    // Every parameter is null here. A browser gives the values of the applet tag's param elements.
    return null;
  }

  @Override
  public AppletContext getAppletContext() {
    return null;
  }

  @Override
  public void appletResize(int width, int height) {
  }
}
