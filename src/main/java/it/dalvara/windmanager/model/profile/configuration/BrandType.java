/*
 * Lists the brands that Brand.applyBrand can record; NO_BRAND is the starting value.
 */
package it.dalvara.windmanager.model.profile.configuration;

public enum BrandType {
    ONEBRAND,
    DEA,
    NO_BRAND
}
