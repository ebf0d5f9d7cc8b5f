/*
 * Interface kinds: SMS and SendMessage both pass 1, while Pay and Payment both pass 2.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 接口类型
 */
public enum InterfaceTypeEnum {
    /**
     * 普通短信功能
     */
    SMS("短信", 1),
    /**
     * 短信服务
     */
    SendMessage("短信服务", 1),
    /**
     * 支付
     */
    Pay("支付",2),
    /**
     * 支付后台
     */
    Payment("支付",2);


    InterfaceTypeEnum(String label,int value) {
    }
}
