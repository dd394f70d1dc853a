/*
 * Groups four distinct integer codes, one per named activity jump, in a companion object.
 */
package com.evvivex.littlejasmine.utilities

class ActivityJump {

    companion object {

        const val CHANGE_LOCATION: Int = 1000

        const val UPDATE_CONTACT: Int = 2000

        const val RE_LOGIN: Int = 3000

        const val ADD_TAG_MEMBER: Int = 4000

    }

}
