/*
 * A class with no fields or methods.
 */
package online.pelviro.qxt2.common_base.push.action;

public class PushReceiverAction {
}
