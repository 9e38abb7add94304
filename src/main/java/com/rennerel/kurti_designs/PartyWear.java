/*
 * Adds nothing to OfficeWear; CategoryTest expects this screen titled "Party Wear" with thirty
 * designs.
 */
package com.rennerel.kurti_designs;

public class PartyWear extends OfficeWear {
}
