// Stand-in for JEI's subtype context.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext { Ingredient }
