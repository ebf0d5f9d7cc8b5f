/*
 * An empty class in the constants package, declaring no fields or methods.
 */
package online.pelviro.qxt2.common_base.constants;

public class SystemConfig {
}
