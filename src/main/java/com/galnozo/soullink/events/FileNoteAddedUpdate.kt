package com.galnozo.soullink.events

/**
 * Posted (sticky) when a journal entry was added for a file.
 */
class FileNoteAddedUpdate
