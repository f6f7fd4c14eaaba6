/*
 * Maps the SDK's enum of reasons for a billing view's health status onto nine Scala case objects,
 * one for each SDK constant in the match, UNKNOWN_TO_SDK_VERSION included. wrap picks the object
 * for an SDK constant and unwrap returns that constant, so converting out and back keeps the
 * value. BillingViewHealthStatus applies these two functions to each element of its reason list.
 */
package zio.aws.billing.model

import software.amazon.awssdk.services.billing.model

/** Why a billing view has its health status; UNKNOWN_TO_SDK_VERSION stands for a value that this SDK version does not know. */
sealed trait BillingViewStatusReason {
  def unwrap: model.BillingViewStatusReason
}
object BillingViewStatusReason {
  /**
   * Each SDK constant is matched by name; a constant not listed here, or a null element, throws
   * MatchError, so a null must be turned into Absent before this call.
   */
  def wrap(value: model.BillingViewStatusReason): BillingViewStatusReason = value match {
    case model.BillingViewStatusReason.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
    case model.BillingViewStatusReason.SOURCE_VIEW_UNHEALTHY => SOURCE_VIEW_UNHEALTHY
    case model.BillingViewStatusReason.SOURCE_VIEW_UPDATING => SOURCE_VIEW_UPDATING
    case model.BillingViewStatusReason.SOURCE_VIEW_ACCESS_DENIED => SOURCE_VIEW_ACCESS_DENIED
    case model.BillingViewStatusReason.SOURCE_VIEW_NOT_FOUND => SOURCE_VIEW_NOT_FOUND
    case model.BillingViewStatusReason.CYCLIC_DEPENDENCY => CYCLIC_DEPENDENCY
    case model.BillingViewStatusReason.SOURCE_VIEW_DEPTH_EXCEEDED => SOURCE_VIEW_DEPTH_EXCEEDED
    case model.BillingViewStatusReason.AGGREGATE_SOURCE => AGGREGATE_SOURCE
    case model.BillingViewStatusReason.VIEW_OWNER_NOT_MANAGEMENT_ACCOUNT => VIEW_OWNER_NOT_MANAGEMENT_ACCOUNT
  }

  /**
   * The string the SDK failed to recognise is not kept: unwrap hands back only the SDK's
   * UNKNOWN_TO_SDK_VERSION constant, so that value stays unknown when sent back.
   */
  case object UNKNOWN_TO_SDK_VERSION extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.UNKNOWN_TO_SDK_VERSION
  }
  case object SOURCE_VIEW_UNHEALTHY extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.SOURCE_VIEW_UNHEALTHY
  }
  case object SOURCE_VIEW_UPDATING extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.SOURCE_VIEW_UPDATING
  }
  case object SOURCE_VIEW_ACCESS_DENIED extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.SOURCE_VIEW_ACCESS_DENIED
  }
  case object SOURCE_VIEW_NOT_FOUND extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.SOURCE_VIEW_NOT_FOUND
  }
  case object CYCLIC_DEPENDENCY extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.CYCLIC_DEPENDENCY
  }
  case object SOURCE_VIEW_DEPTH_EXCEEDED extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.SOURCE_VIEW_DEPTH_EXCEEDED
  }
  case object AGGREGATE_SOURCE extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.AGGREGATE_SOURCE
  }
  case object VIEW_OWNER_NOT_MANAGEMENT_ACCOUNT extends BillingViewStatusReason {
    override def unwrap: model.BillingViewStatusReason = model.BillingViewStatusReason.VIEW_OWNER_NOT_MANAGEMENT_ACCOUNT
  }
}
