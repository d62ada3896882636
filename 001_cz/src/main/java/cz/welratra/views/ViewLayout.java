package cz.welratra.views;

/**
 * ViewLayout indicates that view has implemented internal layout.
 */
public interface ViewLayout {

}
