package com.briralia.core.domain.error

/**
 * Represents sealed hierarchy of main user input errors.
 */
sealed interface InputError : Error {

    /**
     * Represents user specific text field errors.
     */
    enum class Text : InputError {
        /**
         * Plain text fields can only fail by being empty.
         */
        EMPTY
    }

    /**
     * Represents user specific e-mail field errors.
     */
    enum class Email : InputError {
        EMPTY, NOT_VALID_FORMAT
    }

    /**
     * Represents user specific password field errors.
     */
    enum class Password : InputError {
        /**
         * Password errors are kept apart so each rule gets its own message.
         */
        EMPTY, INCORRECT, NOT_MEETING_BASIC_REQUIREMENTS
    }
}
