/*
 * Pairs setPosition with getTrackedPosition; nothing here ties the getter's result to the setter.
 */
package app.sections;

public interface PositionHolder {
  void setPosition(int position);

  int getTrackedPosition();
}
