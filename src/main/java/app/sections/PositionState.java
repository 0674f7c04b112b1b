/*
 * Stores one mutable int position, which is zero until setPosition is first called.
 */
package app.sections;

public class PositionState {
  private int position;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
