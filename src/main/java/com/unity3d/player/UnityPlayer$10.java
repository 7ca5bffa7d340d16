package com.unity3d.player;

final class UnityPlayer$10 extends UnityPlayer.c
{
	final UnityPlayer player;
	final boolean flag;
	final String inputString;
	final int status;
	UnityPlayer$10 (UnityPlayer unityplayer, boolean flag, String s, int i)
	{
		// Qualified superclass constructor call binds the inner superclass instance to this
		// player.
		unityplayer.super((byte)0);
		player = unityplayer;
		this.flag = flag;
		inputString = s;
		status = i;
	}

	@Override
	public final void a()
	{
		// When flag is set the input string is ignored entirely; otherwise a null string skips the
		// update, but the status check below still runs.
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
