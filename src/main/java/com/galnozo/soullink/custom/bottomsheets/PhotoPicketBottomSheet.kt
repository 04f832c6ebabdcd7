/*
 * Lets the user pick one image in a bottom sheet, from the camera or the gallery, and hands its
 * Uri to onUriResult. Both activity-result launchers are registered as field initializers, so they
 * exist before the fragment starts. The camera path requests the CAMERA permission and creates an
 * empty image file in the app's external pictures folder. It wraps that file in a FileProvider Uri
 * kept in photoUri and launches the capture; the result callback later reads that same photoUri.
 * The gallery path launches the intent from AppUtils and forwards the returned data Uri, and a
 * successful result on either path closes the sheet.
 */
package com.galnozo.soullink.custom.bottomsheets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogPhotoPickerBinding
import com.galnozo.soullink.ui.base.BaseBottomSheet
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.PermissionUtils
import com.galnozo.soullink.utils.disableClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PhotoPicketBottomSheet(private val onUriResult: (uri: Uri)->Unit = {}) : BaseBottomSheet() {
    lateinit var binding: DialogPhotoPickerBinding
    private var photoFile: File? = null
    // Set in invokeCamera just before the capture is launched; returnUri reads it, so it is only
    // valid inside the TakePicture callback.
    private lateinit var photoUri: Uri

    private val takePictureIntent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                returnUri()
                dismiss()
            }
        }

    private fun returnUri(){
        onUriResult(photoUri)
    }

    private val galleryIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    onUriResult(it)
                }
                dismiss()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeKeyboard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhotoPickerBinding.inflate(LayoutInflater.from(context), container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        addListeners()
    }

    private fun addListeners() {
        binding.buttonCamera.setOnClickListener {
            checkCameraPermission()
            binding.buttonGallery.disableClick()
        }

        binding.buttonGallery.setOnClickListener {
            openGallery()
            binding.buttonGallery.disableClick()
        }
        AppUtils.underlineText(binding.buttonCancel)
        binding.buttonCancel.setOnClickListener {
            dismiss()
            binding.buttonGallery.disableClick()
        }
    }

    private fun openGallery(){
        galleryIntent.launch(AppUtils.getGalleryIntent())
    }

    private fun checkCameraPermission() {
        context?.let { context ->
            val list = ArrayList<String>()
            list.add(Manifest.permission.CAMERA)
            val message = getString(R.string.camera_permission_rational_message)
            // The camera is launched only once the permission is reported granted; on denial
            // nothing further runs and the sheet stays open.
            PermissionUtils.requestPermissions(context, list, true,
                message) { areGranted ->
                if (areGranted) {
                    invokeCamera()
                }
            }
        }
    }

    private fun createImageFile(context: Context): File? {
        var file: File?
        try {
            val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date())
            // createTempFile appends generated characters to the timestamped prefix, so two
            // captures in the same second still get distinct names; any exception yields null.
            file= File.createTempFile("SOUL_APP_$timeStamp", ".png",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        }catch (e: Exception){
            e.printStackTrace()
            file = null
        }
        return file
    }

    private fun invokeCamera(){
        context?.let { context ->
            photoFile = createImageFile(context)
            // A null file skips the launch entirely, and the authority string must match the
            // FileProvider declared for the app or getUriForFile throws.
            photoFile?.let {
                photoUri = FileProvider.getUriForFile(
                    context,
                    "com.galnozo.soullink.file_provider",
                    it
                )
                takePictureIntent.launch(photoUri)
            }
        }
    }
}
