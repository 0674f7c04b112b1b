/*
 * Models the states of a social user validation. Idle carries no data, and every other state wraps
 * the SCSocialUserValidationModel it refers to.
 */
package social.auth

sealed class SocialValidationState {
    /**
     * These subclasses are plain classes rather than data classes, so two instances holding equal
     * models are not equal unless they are the same object.
     */
    class Validated(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    object Idle : SocialValidationState()
    class Pending(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    class Rejected(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    class Linked(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    class Registered(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    class Verified(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
    class Failed(val socialUserValidationModel: SCSocialUserValidationModel) : SocialValidationState()
}
