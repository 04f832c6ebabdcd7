/*
 * Holds the state behind the note screens (the draft text, the note being edited, its attached
 * media or meditation item, and the tag and reaction lists) and turns each server request into a
 * one-shot LiveData. Callers fill the mutable fields first; addNote and editNotes then read them
 * when building request bodies. Every network method runs its call through ApiHandler.safeApiCall
 * inside a liveData builder and emits one ResponseState. Tag and reaction lists are marked
 * selected by matching titles, and only selected entries with non-null ids are sent.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galnozo.soullink.custom.dialogs.tutorial.ScreenTutorial
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.ListingResponse
import com.galnozo.soullink.models.PaginationResponse
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.ErrorType
import com.galnozo.soullink.models.datamodels.NoteReactions
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.datamodels.SoulCollectionItem
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.ValidationErrorModel
import com.galnozo.soullink.models.request.AddNotesRequest
import com.galnozo.soullink.models.request.BasePaginationRequest
import com.galnozo.soullink.models.request.EditNotesRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.validateNoteEmpty
import javax.inject.Inject

class MyNotesViewModel @Inject constructor(
    val networkClient: NetworkClient,
    var soulPreferences: SoulPreferences
) : ViewModel() {

    /**
     * A getter, so it reads preferences on every access instead of capturing a value once.
     */
    private val appConfiguration get() = soulPreferences.appConfiguration
    /**
     * Captured once at construction; addNote reads soulPreferences.user again rather than this
     * field.
     */
    var user: User = soulPreferences.user
    var isFromMeditationAddNote = false
    var isFromFileAddNote = false
    var isFromSharedNote = false
    var isFromTutorial = false
    /**
     * Set to true by setNotesFromFile, setNotesFromMeditation and setFilesFromShared, so it
     * records that a note was seeded from an item or a shared link.
     */
    var isEditChanges = false
    var myNote: Notes? = null
    var soulCollectionItem: SoulCollectionItem? = null
    var soulFilesItem: SoulFilesItem? = null
    /**
     * Page number sent by getMyNotes; it starts at 1, and nothing in this class advances it, so
     * the caller must change it between page loads.
     */
    var currentPage: Int = 1
    var myNotesTotalItem: Int = 0
    var myNotesListing: ArrayList<Notes> = arrayListOf()
    var noteReactionListing: ArrayList<NoteReactions> = arrayListOf()
    var noteTagsListing: ArrayList<TagModel> = arrayListOf()
    /**
     * Draft text that validateField checks and that addNote and editNotes send as the description.
     */
    var editTextNote: String = ""

    /**
     * Emits null when the validator returns an empty message, otherwise a NOTE error carrying that
     * message.
     */
    fun validateField(context: Context): LiveData<ValidationErrorModel?> = liveData {
        val error = editTextNote.validateNoteEmpty(context)
        emit(
            if (error.isNotEmpty()) {
                ValidationErrorModel(ErrorType.NOTE, error)
            } else {
                null
            }
        )
    }

    fun getProfileImage(): String = soulPreferences.getProfilePicture()

    fun getMyNotes(): LiveData<ResponseState<ApiResponse<PaginationResponse<Notes>>>> =
        liveData {
            // Asks for 15 notes per page; the request object is flattened into a field map by
            // AppUtils.serializeToMap before the call.
            val request = BasePaginationRequest(perPage = 15, page = currentPage)
            val responseState = ApiHandler.safeApiCall {
                networkClient.getMyNotes(AppUtils.serializeToMap(request).toMutableMap())
            }
            emit(responseState)
        }

    fun deleteNotes(id: Int): LiveData<ResponseState<ApiResponse<Notes>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.deleteNotes(id)
        }
        emit(responseState)
    }

    fun getMeditationInfo(id: Int): LiveData<ResponseState<ApiResponse<SoulCollectionItem>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.getMeditationInfo(id)
        }
        emit(responseState)
    }

    fun getMediaInfo(id: Int): LiveData<ResponseState<ApiResponse<SoulFilesItem>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.getMedia(id)
        }
        emit(responseState)
    }

    fun getAllTags(): LiveData<ResponseState<ListingResponse<TagModel>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.getAllTags()
        }
        emit(responseState)
    }

    /**
     * The media and meditation ids are null unless soulFilesItem or soulCollectionItem was set, so
     * the same request serves plain, file and meditation notes; isDeepLink mirrors
     * isFromSharedNote.
     */
    fun addNote(): LiveData<ResponseState<ApiResponse<String>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.addNotes(
                AddNotesRequest(
                    userId = soulPreferences.user.id,
                    description = editTextNote,
                    mediaId = soulFilesItem?.id,
                    meditationId = soulCollectionItem?.id,
                    tags = getSelectedTags(),
                    reactions = getSelectedReactions(),
                    isDeepLink = isFromSharedNote
                )
            )
        }
        emit(responseState)
    }

    /**
     * Targets myNote's id, falling back to 0 when myNote or its id is null, so myNote must be set
     * before calling; tags and reactions come from the current selection lists.
     */
    fun editNotes(): LiveData<ResponseState<ApiResponse<Notes>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.editNotes(
                myNote?.id ?: 0,
                EditNotesRequest(
                    description = editTextNote,
                    tags = getSelectedTags(),
                    reactions = getSelectedReactions()
                )
            )
        }
        emit(responseState)
    }

    fun getNoteInfo(id: Int?): LiveData<ResponseState<ApiResponse<Notes>>> {
        return liveData {
            val responseState = ApiHandler.safeApiCall {
                // A null id is sent as 0.
                networkClient.getNote(id ?: 0)
            }
            emit(responseState)
        }
    }

    fun getAllReactions(): LiveData<ResponseState<ListingResponse<NoteReactions>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.getAllReactions()
        }
        emit(responseState)
    }

    /**
     * Keeps only tags whose selected flag is exactly true, so null and false are skipped, and
     * drops selected tags without an id; for example (1,true),(2,false),(null,true) gives [1].
     */
    internal fun getSelectedTags(): ArrayList<Int> {
        val list: ArrayList<Int> = arrayListOf()
        for (tag in noteTagsListing) {
            if (tag.selected == true) {
                tag.id?.let {
                    list.add(it)
                }
            }

        }
        return list
    }


    /**
     * Same filter as getSelectedTags applied to reactions: selected must be true and the id
     * non-null.
     */
    internal fun getSelectedReactions(): ArrayList<Int> {
        val list: ArrayList<Int> = arrayListOf()
        for (tag in noteReactionListing) {
            if (tag.selected == true) {
                tag.id?.let {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Add and remove use separate endpoints for media and for meditation; each of the four methods
     * emits a single ResponseState.
     */
    fun addMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.addMediaFavorite("", mediaFileId)
        }
        emit(responseState)
    }

    fun addMeditationFavorite(meditationFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.addMeditationFavorite("", meditationFileId)
        }
        emit(responseState)
    }

    fun removeMeditationFavorite(meditationFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.removeMeditationFavorite(meditationFileId)
        }
        emit(responseState)
    }

    fun removeMediaFavorite(mediaFileId: Int): LiveData<ResponseState<ApiResponse<Any>>> = liveData {
        val responseState = ApiHandler.safeApiCall {
            networkClient.removeMediaFavorite(mediaFileId)
        }
        emit(responseState)
    }


    /**
     * Marks each tag in noteListing as selected when any entry in selectedNote has the same title,
     * changing the passed objects in place, and returns all of them in their original order.
     * Unmatched tags keep their previous flag rather than being reset, and a null noteListing
     * yields an empty list. For example, list [A,B,C] with selected [B] returns [A,B,C] with B
     * marked.
     */
    fun getTagsSelectedListing(
        noteListing: ArrayList<TagModel>?,
        selectedNote: ArrayList<TagModel>?
    ): ArrayList<TagModel> {
        val list: ArrayList<TagModel> = arrayListOf()
        noteListing?.forEach { noteReaction ->
            if (selectedNote?.filter { it.title == noteReaction.title }?.isNotEmpty() == true)
                noteReaction.selected = true
            list.add(noteReaction)
        }
        return list
    }

    /**
     * Same title matching as getTagsSelectedListing for reactions: matches are flagged in place,
     * unmatched items keep their flag, and every item is returned.
     */
    fun getReactionsSelectedListing(
        noteListing: ArrayList<NoteReactions>?,
        selectedNote: ArrayList<NoteReactions>?
    ): ArrayList<NoteReactions> {
        val list: ArrayList<NoteReactions> = arrayListOf()
        noteListing?.forEach { noteReaction ->
            if (selectedNote?.filter { it.title == noteReaction.title }?.isNotEmpty() == true)
                noteReaction.selected = true
            list.add(noteReaction)
        }
        return list
    }

    /**
     * Appends the note's image, or its thumbnail when there is no image, to the media base path;
     * with no note or neither value the base path is returned alone.
     */
    fun getMediaImage(): String = soulPreferences.mediaImagePath()
            .plus(myNote?.getNoteImage() ?: myNote?.getNoteThumbnail() ?: "")

    /**
     * Replaces any current myNote with a new Notes linked to this file, copying the file's tags,
     * and keeps the file so addNote sends its id.
     */
    fun setNotesFromFile(item: SoulFilesItem) {
        soulFilesItem = item
        myNote = Notes()
        myNote?.media = item
        myNote?.mediaId = item.id
        myNote?.tags = item.tags
        isEditChanges = true
    }

    /**
     * Like setNotesFromFile, but links a meditation and copies that meditation's tags onto the new
     * note.
     */
    fun setNotesFromMeditation(item: SoulCollectionItem) {
        soulCollectionItem = item
        myNote = Notes()
        myNote?.meditation = item
        myNote?.meditationId = item.id
        myNote?.let {
            it.tags = item.tags
        }
        isEditChanges = true
    }

    /**
     * True only when the tutorial for the MEDITATION_DETAIL screen is unseen, the user is not a
     * guest, tutorials are not reset, and the screen was opened from the tutorial.
     */
    fun shouldShowTutorial(): Boolean =
        !isTutorialSeen()!! && !isGuestUser() && !isTutorialReset() && isFromTutorial

    fun isTutorialSeen(): Boolean? =
        soulPreferences.isTutorialSeen(ScreenTutorial.MEDITATION_DETAIL)

    fun isGuestUser() = soulPreferences.isGuestUser()

    fun isTutorialReset() = soulPreferences.isTutorialReset

    fun getDynamicLinkConfig(): DeepLinkModel {
        return soulPreferences.getDeepLinkModel()
    }

    /**
     * Copies the meditation and media held by myNote into the fields that addNote reads. When
     * myNote is null those fields stay unchanged, but isEditChanges is still set.
     */
    fun setFilesFromShared() {
        isEditChanges = true
        myNote?.let { item ->
            item.meditation?.let { meditation ->
                soulCollectionItem = meditation
            }
            item.media?.let { mediaFile ->
                soulFilesItem = mediaFile
            }
        }
    }
}
