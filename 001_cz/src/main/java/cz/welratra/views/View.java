package cz.welratra.views;

import java.awt.Graphics2D;
import java.awt.Shape;

import org.w3c.dom.Node;
import org.w3c.dom.views.AbstractView;

/**
 * The View interface is the primary abstraction introduced in the mapping
 * between the model and the view. It provides the mechanism for building up the
 * visual (and semantic) representation of the model.
 */
public interface View extends AbstractView {

  /**
   * Gets DOM node bound with this view.
   * @return DOM node bound with this view.
   */
  Node getNode();
  
  /**
   * Gets parent view of this view.
   * @return parent view.
   */
  View getParentView();

  /**
   * If this view used for presentation, it should return shape that determines
   * bounds of visual presentation for such view. If view does not used for
   * presentation, it can return null.
   *
   * @return View layout.
   */
  Shape getShape();

  /**
   * Implementation of metod should render object in border of provided shape.
   * @param g drawing engine instance for border rendered with this view.
   */
  void draw( Graphics2D g );
  
}
