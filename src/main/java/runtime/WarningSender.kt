package runtime

/**
 * Receiver of warnings that an evaluation carries in its context.
 */
interface WarningSender
