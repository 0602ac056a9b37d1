// Stand-in for the display library's resource finder, written from its callers in src/main/java
// (see README.md).
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Finds resources in the search paths: folders of the class path, or URLs such as an applet's code base. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) {
      searchPaths.add(path);
    }
  }

  /** The text of the first resource of this name in the search paths, or null if there is none. */
  public static String getString(String name) {
    for (String path : searchPaths) {
      try (InputStream in = open(path + name)) {
        if (in != null) {
          return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
      } catch (IOException notThere) {
        // try the next path
      }
    }
    return null;
  }

  private static InputStream open(String location) throws IOException {
    InputStream in = ResourceLoader.class.getClassLoader().getResourceAsStream(location);
    if (in != null) {
      return in;
    }
    try {
      return new URL(location).openStream();
    } catch (MalformedURLException notAUrl) {
      return null;
    }
  }
}
