/*
 * Checks what UnityPlayer$10.a() tells the engine for its three constructor values, by reading
 * UnityPlayer's lines under the "Unity" log tag.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTest {
	private static List<String> engineHears(boolean flag, String text, int status) {
		// Clearing first keeps each call's lines apart.
		ShadowLog.clear();
		new UnityPlayer$10(new UnityPlayer(), flag, text, status).a();
		return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void typedTextGoesToTheEngineThenInputCloses() {
		assertEquals(List.of("input string: hello", "soft input closed"), engineHears(false, "hello", 1));
	}

	@Test
	public void flagDropsTextAndNullTextSetsNothing() {
		// A true flag is expected to give only the cancel, dropping the text.
		assertEquals(List.of("soft input cancelled"), engineHears(true, "abc", 0));
		// Null text is expected to set no input string, though the input still closes.
		assertEquals(List.of("soft input closed"), engineHears(false, null, 1));
	}
}
