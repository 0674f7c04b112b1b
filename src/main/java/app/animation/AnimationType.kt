/*
 * Lists the two kinds of animation: pulse and spring.
 */
package app.animation

enum class AnimationType {
    PULSE,
    SPRING
}
