package jobs

import examples.PushSdkExample

/** The push SDK's job (issue 30): the README's example, run with the tests. */
class PushSdkJobTest : PushSdkExample()
