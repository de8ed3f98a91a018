/*
 * Game test that checks cucumber, mysticalagriculture and mysticalagradditions in that order
 * through Forge's ModList. It fails with the first mod id that is not loaded.
 */
package com.mm115926.maimprovements.gametest;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class SmokeTests {

	@GameTest(m_177046_ = "empty")
	public static void dependenciesLoaded(GameTestHelper helper) {
		for (String id : List.of("cucumber", "mysticalagriculture", "mysticalagradditions")) {
			Check.isTrue(ModList.get().isLoaded(id), "missing dependency " + id);
		}
		helper.m_177412_();
	}

}
