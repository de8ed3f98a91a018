// Replacement for Mystical Agriculture: a reprocessor recipe (input in slot 0).
package com.blakebr0.mysticalagriculture.api.crafting;

import com.blakebr0.cucumber.crafting.ISpecialRecipe;

public interface IReprocessorRecipe extends ISpecialRecipe {
}
