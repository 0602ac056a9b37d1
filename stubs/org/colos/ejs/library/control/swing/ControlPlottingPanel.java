// Stand-in for the simulation runtime's plotting panel element, written from its callers in
// src/main/java (see README.md).
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveElement;

/** A plotting panel with fixed scales that draws its children; the mouse drags its enabled particles. */
public class ControlPlottingPanel extends ControlSwingElement {
  private static final List<String> LIMITS = List.of("minimumX", "maximumX", "minimumY", "maximumY");
  private final PlottingPanel panel = new PlottingPanel();
  private final double[] limits = {-1, 1, -1, 1};
  private final List<ControlParticle> particles = new ArrayList<>();
  private ControlParticle dragged;

  public ControlPlottingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (ControlParticle particle : particles) {
          if (particle.isUnder(panel.pixToX(event.getX()), panel.pixToY(event.getY()))) {
            dragged = particle;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) {
          dragged.moveTo(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
        }
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": case "maximumX": case "minimumY": case "maximumY":
        limits[LIMITS.indexOf(property)] = toDouble(value);
        panel.setPreferredMinMax(limits[0], limits[1], limits[2], limits[3]);
        break;
      case "square": panel.setSquareAspect(toBoolean(value)); break;
      case "title": panel.setTitle((String) value); break;
      case "titleX": panel.setXLabel((String) value); break;
      case "titleY": panel.setYLabel((String) value); break;
      default: super.set(property, value); // the scales are always fixed, the ticks always drawn
    }
  }

  @Override
  protected void add(ControlElement child) {
    panel.addDrawable((InteractiveElement) child.getObject());
    if (child instanceof ControlParticle) {
      particles.add((ControlParticle) child);
    }
  }
}
