// Stand-in for the display library's plotting panel, written from its callers in src/main/java
// (see README.md).
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** Axes with fixed scales, ticks and titles, and the elements drawn on them. */
public class PlottingPanel extends JPanel {
  private static final int LEFT = 60;
  private static final int RIGHT = 20;
  private static final int TOP = 40;
  private static final int BOTTOM = 50;
  private static final int TICK = 5;
  private final List<InteractiveElement> elements = new ArrayList<>();
  private double xmin = -1;
  private double xmax = 1;
  private double ymin = -1;
  private double ymax = 1;
  private boolean square;
  private String title = "";
  private String xLabel = "";
  private String yLabel = "";
  /** Pixel position of (xmin, ymax) and pixels per unit, for the panel's present size. */
  private double left;
  private double top;
  private double unitX;
  private double unitY;

  public PlottingPanel() {
    setBackground(Color.WHITE);
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  /** Square: one unit is as long in x as in y. */
  public void setSquareAspect(boolean square) {
    this.square = square;
    repaint();
  }

  public void setTitle(String title) {
    this.title = title;
    repaint();
  }

  public void setXLabel(String label) {
    xLabel = label;
    repaint();
  }

  public void setYLabel(String label) {
    yLabel = label;
    repaint();
  }

  public void addDrawable(InteractiveElement element) {
    elements.add(element);
    repaint();
  }

  /**
   * Returns a fractional pixel, like yToPix below, unlike the library's DrawingPanel, whose xToPix
   * and yToPix return an int.
   */
  public double xToPix(double x) {
    scale();
    return left + (x - xmin) * unitX;
  }

  public double yToPix(double y) {
    scale();
    return top + (ymax - y) * unitY;
  }

  public double pixToX(int pixel) {
    scale();
    return xmin + (pixel - left) / unitX;
  }

  public double pixToY(int pixel) {
    scale();
    return ymax - (pixel - top) / unitY;
  }

  private void scale() {
    double width = getWidth() - LEFT - RIGHT;
    double height = getHeight() - TOP - BOTTOM;
    unitX = width / (xmax - xmin);
    unitY = height / (ymax - ymin);
    if (square) {
      unitX = Math.min(unitX, unitY);
      unitY = unitX;
    }
    left = LEFT + (width - unitX * (xmax - xmin)) / 2;
    top = TOP + (height - unitY * (ymax - ymin)) / 2;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    scale();
    double right = xToPix(xmax);
    double bottom = yToPix(ymin);
    g.setColor(Color.BLACK);
    g.draw(new Rectangle2D.Double(left, top, right - left, bottom - top));
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.##");
    double stepX = tickStep(xmax - xmin);
    for (int i = (int) Math.ceil(xmin / stepX); i * stepX <= xmax + stepX / 1000; i++) {
      int pixel = (int) Math.round(xToPix(i * stepX));
      String label = format.format(i * stepX);
      g.drawLine(pixel, (int) bottom, pixel, (int) bottom - TICK);
      g.drawString(label, pixel - metrics.stringWidth(label) / 2, (int) bottom + metrics.getAscent() + 3);
    }
    double stepY = tickStep(ymax - ymin);
    for (int i = (int) Math.ceil(ymin / stepY); i * stepY <= ymax + stepY / 1000; i++) {
      int pixel = (int) Math.round(yToPix(i * stepY));
      String label = format.format(i * stepY);
      g.drawLine((int) left, pixel, (int) left + TICK, pixel);
      g.drawString(label, (int) left - metrics.stringWidth(label) - 4, pixel + metrics.getAscent() / 2 - 1);
    }
    int middleX = (int) ((left + right) / 2);
    g.drawString(xLabel, middleX - metrics.stringWidth(xLabel) / 2, (int) bottom + 2 * metrics.getHeight() + 6);
    Graphics2D vertical = (Graphics2D) g.create();
    vertical.rotate(-Math.PI / 2);
    int middleY = (int) ((top + bottom) / 2);
    vertical.drawString(yLabel, -middleY - metrics.stringWidth(yLabel) / 2,
        (int) left - metrics.stringWidth("-0.00") - 12);
    vertical.dispose();
    g.setFont(getFont().deriveFont(Font.BOLD, 14f));
    g.drawString(title, middleX - g.getFontMetrics().stringWidth(title) / 2, (int) top - 12);
    g.clip(new Rectangle2D.Double(left, top, right - left, bottom - top));
    for (InteractiveElement element : elements) {
      if (element.visible) {
        element.draw(this, g);
      }
    }
    g.dispose();
  }

  /** A power of ten that cuts the range into five to fifty parts. */
  private static double tickStep(double range) {
    return Math.pow(10, Math.floor(Math.log10(range / 5)));
  }
}
