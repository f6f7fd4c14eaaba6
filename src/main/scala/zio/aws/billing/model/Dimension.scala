package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model

/** The dimension that a data filter selects by; UNKNOWN_TO_SDK_VERSION stands for a value that this SDK version does not know. */
sealed trait Dimension {
  def unwrap: model.Dimension
}
object Dimension {
  def wrap(value: model.Dimension): Dimension = value match {
    case model.Dimension.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case model.Dimension.LINKED_ACCOUNT => LINKED_ACCOUNT
  }

  case object UNKNOWN_TO_SDK_VERSION extends Dimension {
    override def unwrap: model.Dimension = model.Dimension.UNKNOWN_TO_SDK_VERSION
  }
  case object LINKED_ACCOUNT extends Dimension {
    override def unwrap: model.Dimension = model.Dimension.LINKED_ACCOUNT
  }
}
