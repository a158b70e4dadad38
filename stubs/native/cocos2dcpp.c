/*
 * Stand-in for the Cocos2d-x game library libcocos2dcpp.so (the engine is not rebuilt): each
 * native method of com.belrivia.rummy.game.Rummy prints what it received and does nothing else.
 */
#include <jni.h>
#include <stdio.h>

static void printString(JNIEnv *env, const char *name, jstring s)
{
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	printf("%s(%s)\n", name, c);
	fflush(stdout);
	(*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_InitialGameData(JNIEnv *env, jclass cls, jstring dataIni)
{
	printString(env, "InitialGameData", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_InitialTournamentGameData(JNIEnv *env, jclass cls, jstring dataIni)
{
	printString(env, "InitialTournamentGameData", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_startGamePlay(JNIEnv *env, jclass cls)
{
	printf("startGamePlay()\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_onServerConnectedtoJNI(JNIEnv *env, jclass cls, jstring dataIni)
{
	printString(env, "onServerConnectedtoJNI", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_serverConnectionErrortoJNI(JNIEnv *env, jclass cls, jstring dataIni)
{
	printString(env, "serverConnectionErrortoJNI", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_MessageRecieved(JNIEnv *env, jclass cls, jstring dataIni)
{
	printString(env, "MessageRecieved", dataIni);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_dialogButtonClick(JNIEnv *env, jclass cls, jint index, jstring message)
{
	const char *c = (*env)->GetStringUTFChars(env, message, NULL);
	printf("dialogButtonClick(%d, %s)\n", (int) index, c);
	fflush(stdout);
	(*env)->ReleaseStringUTFChars(env, message, c);
}

JNIEXPORT void JNICALL Java_com_belrivia_rummy_game_Rummy_exitGamePlay(JNIEnv *env, jclass cls)
{
	printf("exitGamePlay()\n");
	fflush(stdout);
}
