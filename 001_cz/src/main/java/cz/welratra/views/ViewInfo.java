package cz.welratra.views;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * this interface should be attached to each element that is represented as view
 * this interface at least provide methods for accessing bounds of content;
 */
public interface ViewInfo {

  /**
   * Updates layout for element with new point of view on surface.
   *
   * @param point current point of view.
   */
  void setLocation( Point point );

  /**
   * Gets bounds of object.
   * @return bounds of object layouted as shape but converted to rectangle.
   */
  Rectangle getBounds();

}
