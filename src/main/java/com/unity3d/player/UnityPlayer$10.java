/*
 * Stores the player, flag, input string and status at construction, then in a() forwards them to
 * the player's native methods.
 */
package com.unity3d.player;

final class UnityPlayer$10 extends UnityPlayer.c
{
	final UnityPlayer player;
	final boolean flag;
	final String inputString;
	final int status;
	UnityPlayer$10 (UnityPlayer player, boolean flag, String inputString, int status)
	{
		// The qualified super call makes the player the enclosing instance of the inner
		// superclass.
		player.super((byte)0);
		this.player = player;
		this.flag = flag;
		this.inputString = inputString;
		this.status = status;
	}

	@Override
	public final void a()
	{
		// A set flag takes priority, so the string is ignored; the status check runs in every
		// case.
		if (flag) {
			UnityPlayer.access$8600(player);
		} else if (inputString != null) {
			player.nativeSetInputString(inputString);
		}

		// a status of 1 means the soft input has been closed
		if (status == 1) {
			player.nativeSoftInputClosed();
		}
	}
}
