package cz.welratra.views;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * The StyleFactory interface defines the only one method to create object of an
 * instance. StyleFactory uses default name space and markup property as a key
 * to create an object. Actually, StayleSheet defines properties for each markup
 * and they used with particular Node instance. StyleFactory tries to find
 * implementation for such factory using this properties.
 */
public interface StyleFactory extends Map {

  /**
   * Creates new instance of View option.
   *
   * @param element element from model and template.
   * @return new view.
   */
  View createView( Node element );

}
