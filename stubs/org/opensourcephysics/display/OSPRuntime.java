// Stand-in for the display library's runtime settings, written from their callers in src/main/java
// (see README.md): the flags are kept and nothing more.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean javaLookAndFeel;
  public static boolean appletMode;
}
