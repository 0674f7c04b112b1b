package jobs

import examples.PushSdkExample

/** The push SDK: the README's example, run with the tests. */
class PushSdkJobTest : PushSdkExample()
