/*
 * Declares the UrlParse class with no fields or methods.
 */
package online.pelviro.qxt2.common_base.utils;

public class UrlParse
{
}
