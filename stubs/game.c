/* Stand-in for the native game library libgame.so (the cocos2d-x game): the three calls that
 * JniTestHelper makes into the game, each printing what the game received on stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_draratro_PlantSeries_JniTestHelper_setPackageName(JNIEnv *env, jclass cls, jstring msg) {
	const char *name = (*env)->GetStringUTFChars(env, msg, NULL);
	fprintf(stderr, "game: setPackageName %s\n", name);
	(*env)->ReleaseStringUTFChars(env, msg, name);
}

JNIEXPORT void JNICALL Java_com_draratro_PlantSeries_JniTestHelper_setUnlock(JNIEnv *env, jclass cls, jint purchType) {
	fprintf(stderr, "game: setUnlock %d\n", purchType);
}

JNIEXPORT void JNICALL Java_com_draratro_PlantSeries_JniTestHelper_toControl(JNIEnv *env, jclass cls, jint keyCode) {
	fprintf(stderr, "game: toControl %d\n", keyCode);
}
