package app.rx

import az.c0_2
import az.g_2
import az.p_2
import az.u_2

interface RxTransformers {

    fun scheduler(): g_2

    fun <T> singleTransformer(): c0_2<T, T>
    fun <T> observableTransformer(): u_2<T, T>
    fun <T> maybeTransformer(): p_2<T, T>
}
