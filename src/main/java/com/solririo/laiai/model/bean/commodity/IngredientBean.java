/*
 * Carries only an ingredient id, readable through one getter.
 */
package com.solririo.laiai.model.bean.commodity;

/**
 * 食材
 */
public class IngredientBean {
    private int ingredientId;

    public int getIngredientId() {
        return ingredientId;
    }
}
