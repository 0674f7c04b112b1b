package apply

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The cover-letter generator: sends the user's CV with a listing's details and answers the
 * generated letter's text.
 */
interface CoverLetterGeneratorRepository {

    fun generateCoverLetter(cvMultipartBody: MultipartBody): Single<String>

    companion object {

        /**
         * The generator's form: the letter's locale, the job's title, company and description,
         * and the CV file under its name.
         */
        fun createRequestBody(
            locale: String,
            jobTitle: String,
            companyName: String,
            jobDescription: String,
            cvFileName: String,
            cvFile: RequestBody
        ): MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("locale", locale)
            .addFormDataPart("jobTitle", jobTitle)
            .addFormDataPart("companyName", companyName)
            .addFormDataPart("jobDescription", jobDescription)
            .addFormDataPart("cv", cvFileName, cvFile)
            .build()
    }
}
