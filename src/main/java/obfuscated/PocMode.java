/*
 * Two modes, each carrying the fixed int code that getValue returns: 0 for default and 1 for
 * reduced.
 */
package obfuscated;

public enum PocMode
{
  ENUM_DEFAULT_MODE(0),
  ENUM_REDUCED_MODE(1);
  
  public int value;
  
  private PocMode(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return value;
  }
}
