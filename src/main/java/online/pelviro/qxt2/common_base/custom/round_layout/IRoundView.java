/*
 * Declares an empty marker interface implemented by the round layouts and by the forwarding
 * helper.
 */
package online.pelviro.qxt2.common_base.custom.round_layout;

public interface IRoundView {

}
