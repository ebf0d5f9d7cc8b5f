/*
 * Declares only two nested interfaces, Size and Name, neither of which has members.
 */
package online.pelviro.qxt2.common_base.constants;

public class LengthConstant {
    public interface Size {
    }

    public interface Name {
    }
}
