/*
 * Declares an empty subclass of BaseResponse with no members of its own.
 */
package com.evvivex.littlejasmine.test

import com.evvivex.littlejasmine.base.BaseResponse

class GsonFormateString : BaseResponse()
