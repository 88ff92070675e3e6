/*
 * Holds one int constant per bindable variable name. The values are compile-time constants, so
 * binding classes compiled against them carry the numbers inlined. Each name maps to its own id.
 */
package tw.com.rensatix.petpark;

/**
 * The ids of the bindable variables, as the binding classes' setVariable and onFieldChange use
 * them (alphabetical, 0 is the whole object).
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int attribte = 2;

  public static final int banner = 3;

  public static final int buyerName = 4;

  public static final int card = 5;

  public static final int cart = 6;

  public static final int content = 8;

  public static final int count = 9;

  public static final int countDownStr = 10;

  public static final int coupon = 11;

  public static final int data = 12;

  public static final int discount = 13;

  public static final int fm = 14;

  public static final int guide = 15;

  public static final int icons = 16;

  public static final int imageUrl = 17;

  public static final int info = 18;

  public static final int isLocalKeyWord = 19;

  /**
   * A layout that declares no item variable makes setVariable(BR.item, value) return false and
   * leaves its binding unchanged, so one id can be offered to many bindings.
   */
  public static final int item = 20;

  public static final int label = 21;

  public static final int method = 22;

  public static final int name = 23;

  public static final int num = 24;

  public static final int orderBean = 25;

  public static final int pet = 26;

  public static final int pic = 27;

  public static final int problem = 28;

  public static final int prod = 29;

  public static final int product = 30;

  public static final int profile = 31;

  public static final int promo = 32;

  public static final int redeem = 33;

  public static final int returnItem = 34;

  public static final int review = 35;

  public static final int rule = 36;

  public static final int selectedIndex = 37;

  public static final int status = 38;

  public static final int store = 39;

  public static final int tempStatus = 40;

  public static final int text = 41;

  public static final int type = 42;

  public static final int version = 43;

  /**
   * At 44, vm has the largest id here. Because no two names share a value, a call with one id
   * targets exactly one variable.
   */
  public static final int vm = 44;
}
