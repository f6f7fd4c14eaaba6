package zio.aws.core

import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** What a call into the library fails with. */
sealed trait AwsError

object AwsError {
  /** A getX was called on a field that is Absent; `field` is the field's name. */
  final case class FieldIsNone(field: String) extends AwsError

  /** Succeeds with the value when it is Present, fails with FieldIsNone(name) when it is Absent. */
  def unwrapOptionField[A](name: String, value: Optional[A]): IO[AwsError, A] =
    value match {
      case Optional.Present(value) => ZIO.succeed(value)
      case Optional.Absent         => ZIO.fail(FieldIsNone(name))
    }
}
