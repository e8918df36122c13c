/*
 * Declares a class with no members.
 */
package com.dorvevio.framaework.utility;

public class JsonHelper {
}
