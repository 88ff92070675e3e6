package helpers

import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.ProductFrameBean

/** Whether this frame entry's tag is of type (see CommonHelpers.isTagType). */
fun ProductFrameBean.isTagType(type: String?): Boolean = CommonHelpers.isTagType(this, type)
