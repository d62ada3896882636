package cz.welratra.views;

import java.util.Properties;

import javax.swing.event.ChangeListener;

/**
 * External view declaration should implement this interface.
 */
public interface ExternalView {

  /**
   * Initialize new object. View implementation should provide access to View
   * Api and presentation markup.
   * @param info properties.
   */
  void init(Properties info);

  /**
   * Set parent view for this object. Parent view can be used to get root
   * element of presentation part of object as well as model element.
   * @param view parent view for new object.
   */
  void setParentView(View view);

  /**
   * Adds the listener as a listener to changes in the model.
   * @param l  the <code>ChangeListener</code> to add
   */
  void addChangeListener(ChangeListener l);

  /**
   * Removes the listener as a listener to changes in the model.
   * @param l  the <code>ChangeListener</code> to remove
   */
  void removeChangeListener(ChangeListener l);

}
