package online.pelviro.qxt2.common_base.event;

/**
 * 信息改变的时候，触发的事件。
 */
public class MessageChangeEvent {
}
