/*
 * An activity that adds nothing to OfficeWear and inherits all of its behavior.
 */
package com.rennerel.kurti_designs;

public class CausalWear extends OfficeWear {
}
